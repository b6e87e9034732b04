package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.my_bids;

/**
 * Handles the three buttons on the my-bids screen. Index 0 opens starline winning history, index 1
 * opens main-market history, and any other index returns home.
 */
public final class MyBidsClickListener2 implements View.OnClickListener {
    public final int index;
    public final my_bids activity;

    public MyBidsClickListener2(my_bids activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        my_bids activityContext = this.activity;
        int selected = this.index;
        if (selected == 0) {
            activityContext.startActivity(new Intent(activityContext, GameHistory.class).putExtra("type", "starline").putExtra("filter", "win").setFlags(268435456));
        } else if (selected != 1) {
            // Going home finishes this activity so Back does not return to the bids list.
            activityContext.startActivity(new Intent(activityContext.getApplicationContext(), MainActivity2.class));
            activityContext.finish();
        } else {
            activityContext.startActivity(new Intent(activityContext, GameHistory.class).putExtra("type", "main").setFlags(268435456));
        }
    }
}
