/*
 * Click handler that finishes the SpDpTp activity it holds, which returns the user to the screen
 * beneath it in the back stack.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.SpDpTp;

public final class SpDpTpBackClickListener implements View.OnClickListener {
    public final SpDpTp activity;
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
    public SpDpTpBackClickListener(SpDpTp spDpTp) {
        this.activity = spDpTp;
    }
}
