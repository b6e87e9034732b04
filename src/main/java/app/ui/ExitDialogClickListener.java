/*
 * Dialog button handler for the withdraw flow. It cancels the dialog, then finishes the activity
 * held by the WithdrawResponseListener that created it.
 */
package app.ui;

import android.content.DialogInterface;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener host;

    public ExitDialogClickListener(WithdrawResponseListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        host.activity.finish();
    }
}
