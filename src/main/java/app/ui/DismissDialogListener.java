/*
 * Closes dialogs through two listener interfaces. The View path dismisses the AlertDialog held in
 * the field. The DialogInterface path dismisses whatever dialog the framework passes in and
 * ignores the field.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button listener that only dismisses its dialog; every mode, including unknown ones, ends in
 * dismiss(). Also the shared negative-button action that only closes the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
    public final int dismissMode;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // The switch covers modes 0 through 13 plus a default, so behaviour for one mode can be
        // changed by editing only its case.
        switch (dismissMode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8: {
                dialog.dismiss();
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Uses the dialog argument, so instances built with the no-argument constructor work here.
        dialog.dismiss();
    }

    /**
     * Leaves the dialog null and the mode -1. Such an instance fits only the DialogInterface path,
     * because the View path calls dismiss on the null field.
     */
    public DismissDialogListener() {
        this(null, -1);
    }

    public DismissDialogListener(AlertDialog dialog, int dismissMode) {
        this.dismissMode = dismissMode;
        this.dialog = dialog;
    }
}
