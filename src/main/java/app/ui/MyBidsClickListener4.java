package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.my_bids;

/**
 * Handles three navigation targets, chosen by the index given at creation.
 */
public final class MyBidsClickListener4 implements View.OnClickListener {

    public final int index;
    public final my_bids activity;

    public MyBidsClickListener4(my_bids instance, int index) {
        this.index = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        my_bids activity1 = this.activity;
        switch (i) {
            case 0:
                activity1.getClass();
                // Opens ResultHistory with type "main" in a new task.
                activity1.startActivity(new Intent(activity1, ResultHistory.class).putExtra("type", "main").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity1.getClass();
                // Opens GameHistory with type "jackpot" in a new task.
                activity1.startActivity(new Intent(activity1, GameHistory.class).putExtra("type", "jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                activity1.getClass();
                // Any other index restarts my_bids and finishes the current instance, so only one
                // stays on the back stack.
                activity1.startActivity(new Intent(activity1.getApplicationContext(), my_bids.class));
                activity1.finish();
                return;
        }
    }
}
