/*
 * Opens starline_games for one row of a StarlineTimingsAdapter when tapped, passing the market
 * name and timing stored at this listener's position in the adapter's lists.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.starline_games;

public final class StarlineGameClickListener implements View.OnClickListener {
    public final int position;

    public final StarlineTimingsAdapter adapter;

    public StarlineGameClickListener(StarlineTimingsAdapter adapter, int index) {
        this.adapter = adapter;
        this.position = index;
    }



    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, starline_games.class);
        // The position is fixed when the listener is made, so it must still index marketNames and
        // timings when the tap happens.
        adapter.context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", adapter.marketNames.get(this.position)).putExtra("timing", adapter.timings.get(this.position)));

    }
}
