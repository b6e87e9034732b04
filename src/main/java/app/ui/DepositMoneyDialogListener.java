/*
 * Dialog button handler for the deposit_money screen: whichever button was pressed, it starts
 * MainActivity in a new task and then finishes the deposit screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

public final class DepositMoneyDialogListener implements DialogInterface.OnClickListener {
    public final deposit_money activity;

    public DepositMoneyDialogListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deposit_money activity = this.activity;
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
