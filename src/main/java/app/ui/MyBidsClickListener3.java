/*
 * Each case opens a different screen from my_bids. Only the passbook case also finishes my_bids,
 * so Back from either GameHistory screen returns to it. GameHistory learns what to show from the
 * "type" extra and, for action 0, from the "filter" extra as well.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;

/**
 * Buttons of the my_bids screen: 0 opens the jackpot win history, 1 the starline bid history, and
 * any other action the passbook, closing my_bids.
 */
public final class MyBidsClickListener3 implements View.OnClickListener {
    public final int action;
    public final my_bids activity;

    public MyBidsClickListener3(my_bids my_bids, int action) {
        this.action = action;
        this.activity = my_bids;
    }

    @Override
    public final void onClick(View view) {
        my_bids my_bids = this.activity;
        switch (action) {
            case 0: {
                Intent winIntent = new Intent(my_bids, GameHistory.class);
                winIntent.putExtra("type", "jackpot");
                winIntent.putExtra("filter", "win");
                // Both GameHistory intents carry FLAG_ACTIVITY_NEW_TASK, while the passbook intent
                // below carries no flags.
                winIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                my_bids.startActivity(winIntent);
                return;
            }
            case 1: {
                Intent intent = new Intent(my_bids, GameHistory.class);
                intent.putExtra("type", "starline");
                // The starline history gets no "filter" extra, unlike the jackpot case above.
                my_bids.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default: {
                // The intent is built with the application context, but started from my_bids,
                // which is then finished.
                my_bids.startActivity(new Intent(my_bids.getApplicationContext(), passbook.class));
                my_bids.finish();
                return;
            }
        }
    }
}
