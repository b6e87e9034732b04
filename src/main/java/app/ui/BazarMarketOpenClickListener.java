package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.starline_games;

/**
 * Opens the game tiles for the open bazar row tapped, with the row's market name and time as the
 * "market" and "timing" extras.
 */
public final class BazarMarketOpenClickListener implements View.OnClickListener {
    public final BazarMarketAdapter adapter;
    public final int position;

    public BazarMarketOpenClickListener(BazarMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The lists are read at click time, not at bind time. If a list no longer reaches this
        // position, the click throws IndexOutOfBoundsException.
        adapter.context.startActivity(new Intent(adapter.context, starline_games.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", adapter.names.get(this.position)).putExtra("timing", adapter.times.get(this.position)));
    }
}
