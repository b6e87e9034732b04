/*
 * Dialog button handler that cancels the dialog, then finishes the activity stored in the
 * ExitDialog's owner field, so that screen closes too.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final ExitDialog activity;

    public CancelDialogListener(ExitDialog activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int id) {
        d.cancel();
        activity.owner.finish();
    }
}
