/*
 * Closes an alert dialog when a view is clicked. Each action value, 0 to 12 and the default for
 * anything else, runs the same dismiss-and-return branch, so the number passed in does not change
 * what a click does.
 */
package app.ui;

import android.app.AlertDialog;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Read only by the switch; any int is accepted, negatives included, because the default branch
     * catches every value without a case.
     */
    public final int action;

    public DismissDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Editing one case changes only the callers that pass that value; the unlabelled cases 2,
        // 6 and 8 behave like the rest.
        switch (action) {
            case 0: { // AllinOne
                dialog.dismiss();
                return;
            }
            case 1: { // CrossingJodi
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3: { // LockScreenReset
                dialog.dismiss();
                return;
            }
            case 4: { // MainActivity2
                dialog.dismiss();
                return;
            }
            case 5: { // OddEven
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7: { // SpMotor
                dialog.dismiss();
                return;
            }
            case 8:
                dialog.dismiss();
                return;
            case 9: { // games
                dialog.dismiss();
                return;
            }
            case 10: { // games
                dialog.dismiss();
                return;
            }
            case 11: { // games
                dialog.dismiss();
                return;
            }
            case 12: { // games
                dialog.dismiss();
                return;
            }
            default: { // games
                dialog.dismiss();
                return;
            }
        }
    }

}
