/*
 * Handles the two choices of a deposit-method dialog. Action 0 starts the "dynamic" deposit on the
 * deposit_money activity, and any other value opens the manual deposit screen as a new task. Both
 * branches dismiss the dialog after acting.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;

import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.manual_deposit;

public final class DynamicGatewayClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final deposit_money activity;
    public final AlertDialog dialog;

    public DynamicGatewayClickListener(deposit_money activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: { // Dynamic
                // The dialog is dismissed only after startDeposit returns, so an exception there
                // leaves it open.
                activity.startDeposit("dynamic");
                dialog.dismiss();
                return;
            }
            default: { // Manual
                activity.startActivity(new Intent(activity, manual_deposit.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dialog.dismiss();
                return;
            }
        }
    }
}
