/*
 * Click handler for the funds screen. Index 0 opens WithdrawDetails and index 1 opens withdraw,
 * both as new tasks and with funds left open. Any other index opens my_bids and finishes funds.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

public final class FundsClick implements View.OnClickListener {
    public final int index;
    public final funds funds;

    public FundsClick(funds funds, int index) {
        this.index = index;
        this.funds = funds;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                funds.startActivity(new Intent(funds, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                funds.startActivity(new Intent(funds, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // This branch uses the application context and no new-task flag. Funds is then
                // finished, so it is removed rather than kept below my_bids.
                funds.startActivity(new Intent(funds.getApplicationContext(), my_bids.class));
                funds.finish();
                return;
        }
    }
}
