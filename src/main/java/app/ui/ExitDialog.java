package app.ui;

import android.app.Activity;

/**
 * Holds the activity that CancelDialogListener finishes.
 */
public final class ExitDialog {
    /**
     * Only a holder; nothing in this class shows or finishes anything.
     */
    public final Activity owner;

    public ExitDialog(Activity owner) {
        this.owner = owner;
    }
}
