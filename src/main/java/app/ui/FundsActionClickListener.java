/*
 * Click handler for the funds screen that opens a screen chosen by an action code fixed at
 * construction: 0 opens transactions with a deposit type extra, 1 opens deposit history, and any
 * other code reopens funds.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.transactions;

public final class FundsActionClickListener implements View.OnClickListener {
    public final int action;
    public final funds owner;

    public FundsActionClickListener(funds owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.startActivity(new Intent(owner, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                owner.startActivity(new Intent(owner, DepositHistory.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // Starts a new funds screen from the application context and finishes this one, so
                // the screen is rebuilt.
                owner.startActivity(new Intent(owner.getApplicationContext(), funds.class));
                owner.finish();
        }
    }
}
