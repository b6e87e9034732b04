/*
 * Routes a click on a funds-screen tile by its position. Position 0 opens the deposit screen, 1
 * opens bank history, and any other position returns to MainActivity and finishes the funds
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;

public final class FundsClickListener implements View.OnClickListener {
    public final int position;
    public final funds fundsActivity;

    public FundsClickListener(funds fundsActivity, int position) {
        this.position = position;
        this.fundsActivity = fundsActivity;
    }

    @Override
    public void onClick(View v) {
        switch (position){
             case 0:
                 fundsActivity.startActivity(new Intent(fundsActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                 break;
             case 1:
                 fundsActivity.startActivity(new Intent(fundsActivity, bank_history.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                 break;
             default:
                 // The fallback uses the application context and no NEW_TASK flag, then calls
                 // finish so the funds screen is removed from the back stack.
                 fundsActivity.startActivity(new Intent(fundsActivity.getApplicationContext(), MainActivity.class));
                 fundsActivity.finish();
                 break;
        }
    }
}
