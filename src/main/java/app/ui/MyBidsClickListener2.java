/*
 * Handles taps on the my_bids screen's options by index. Index 0 opens GameHistory for starline
 * wins, index 1 opens GameHistory for main markets, and any other index returns to MainActivity2
 * and closes my_bids.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.my_bids;

public final class MyBidsClickListener2 implements View.OnClickListener {
    public final int index;
    public final my_bids activity;

    public MyBidsClickListener2(my_bids activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        my_bids activity = this.activity;
        if (index == 0) {
            activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "starline").putExtra("filter", "win").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (index != 1) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity2.class));
            // finish takes my_bids off the back stack, so Back from MainActivity2 does not return
            // to it.
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "main").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
