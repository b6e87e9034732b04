/*
 * Dialog button handler that cancels the dialog and then finishes the activity held by its
 * WithdrawResponseListener owner, which closes that screen.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelFinishClick implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener owner;

    public DialogCancelFinishClick(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.owner.activity.finish();
    }
}
