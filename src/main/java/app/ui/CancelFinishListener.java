/*
 * Dialog button action that cancels the dialog and then finishes the deposit_money activity, so
 * answering the prompt also leaves the screen.
 */
package app.ui;

import android.content.DialogInterface;

import com.evveza.androidmatkaa.deposit_money;

public final class CancelFinishListener implements DialogInterface.OnClickListener {
    public final deposit_money depositActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        this.depositActivity.finish();
    }

    public CancelFinishListener(deposit_money depositActivity) {
        this.depositActivity = depositActivity;
    }
}
