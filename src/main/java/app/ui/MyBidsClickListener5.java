/*
 * Handles a click on the bids screen by mode: 0 opens result history with type "starline" as a new
 * task and keeps the bids screen open, while any other value opens funds and finishes the bids
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.my_bids;

/**
 * Click handler for my_bids:
 *
 *   mode 0 → opens the starline result history
 *   other  → opens funds and closes my_bids
 */
public final class MyBidsClickListener5 implements View.OnClickListener {

    public final my_bids myBids;
    public final int     mode;

    public MyBidsClickListener5(my_bids myBids, int mode) {
        this.myBids = myBids;
        this.mode   = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0:
                myBids.startActivity(
                    new Intent(myBids, ResultHistory.class)
                        .putExtra("type", "starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
                break;

            default:
                Intent intent = new Intent(myBids.getApplicationContext(), funds.class);
                myBids.startActivity(intent);
                // Finishing after the start takes the bids screen off the back stack, so back from
                // funds does not return to it.
                myBids.finish();
                break;
        }
    }
}
