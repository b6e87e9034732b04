/*
 * Routes a click on a funds navigation item by its position. Position 0 opens withdraw, 1 opens
 * deposit, and every other position opens the passbook and finishes the funds activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.withdraw;

public final class FundsNavClickListener implements View.OnClickListener {
    public final int position;
    public final funds fundsActivity;

    public FundsNavClickListener(funds fundsActivity, int position) {
        this.position = position;
        this.fundsActivity = fundsActivity;
    }

    @Override
    public void onClick(View v) {
        switch (position){
             case 0:
                 fundsActivity.startActivity(new Intent(fundsActivity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                 break;
             case 1:
                 fundsActivity.startActivity(new Intent(fundsActivity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                 break;
             default:
                 // Unlike the two cases above, this intent carries no NEW_TASK flag, and because
                 // of the finish call, going back from the passbook does not return to funds.
                 fundsActivity.startActivity(new Intent(fundsActivity.getApplicationContext(), passbook.class));
                 fundsActivity.finish();
                 break;
        }
    }
}
