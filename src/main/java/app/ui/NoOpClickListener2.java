/*
 * Click listener with an empty onClick, so the views it is set on take taps without any action.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
