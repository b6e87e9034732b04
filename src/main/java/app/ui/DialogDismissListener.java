/*
 * Closes the AlertDialog it was built with when the bound view is clicked, by switching on the
 * stored action number. Each case returns on its own and none falls through to the next, so
 * changing what one number does means editing only that number's case.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Every action value only dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; negatives and values above 18 reach the default branch, which also
     * dismisses.
     */
    public final int action;
    /**
     * The same dialog instance is dismissed on every click, and the listener keeps a reference to
     * it for as long as the listener lives.
     */
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        // For example, action 7 reaches case 7 and dismisses, and action 42 goes to default and
        // also dismisses.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6: {
                dialog.dismiss();
                return;
            }
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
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
            case 14: {
                dialog.dismiss();
                return;
            }
            case 15: {
                dialog.dismiss();
                return;
            }
            case 16: {
                dialog.dismiss();
                return;
            }
            case 17: {
                dialog.dismiss();
                return;
            }
            case 18:
                dialog.dismiss();
                return;
            default: {
                dialog.dismiss();
            }
        }

    }

    /**
     * The arguments come in the order dialog, then action number, which is the reverse of the
     * field order.
     */
    public DialogDismissListener(AlertDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }
}
