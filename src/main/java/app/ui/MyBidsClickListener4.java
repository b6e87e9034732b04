/*
 * Opens a screen chosen by index from the my_bids activity. Index 0 opens ResultHistory with type
 * "main" and index 1 opens GameHistory with type "jackpot", both with FLAG_ACTIVITY_NEW_TASK. Any
 * other index starts a fresh my_bids and finishes the current one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.my_bids;

public final class MyBidsClickListener4 implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own cases; 2, -1 and every other value take the restart path.
     */
    public final int index;
    public final my_bids activity;

    public MyBidsClickListener4(my_bids instance, int index) {
        this.index = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View view) {
        my_bids activity = this.activity;
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, ResultHistory.class).putExtra("type", "main").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // The new my_bids is started from the application context, and only then is the
                // current instance finished, so it replaces this screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), my_bids.class));
                activity.finish();
                return;
        }
    }
}
