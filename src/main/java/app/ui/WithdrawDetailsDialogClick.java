/*
 * Dialog button handler that cancels the dialog and opens WithdrawDetails as a new task, from the
 * activity held by its WithdrawResponseListener owner.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsDialogClick implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener owner;

    public WithdrawDetailsDialogClick(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled first, so it is gone before the new screen starts.
        dialog.cancel();
        // The owner's activity is not finished.
        owner.activity.startActivity(new Intent(owner.activity, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
