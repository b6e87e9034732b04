/*
 * Click listener that does nothing.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {}
}
