package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DelhiGames;

/**
 * Opens Delhi games for the tapped row.
 */
public final class DelhiMarketClickListener implements View.OnClickListener {
    public final DelhiMarketAdapter adapter;
    public final int position;

    public DelhiMarketClickListener(DelhiMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DelhiMarketAdapter marketListAdapter = this.adapter;
        // The market extra comes from markets and the timing extra from times, so these lists must
        // stay in the same order as the rows.
        marketListAdapter.context.startActivity(new Intent(marketListAdapter.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", marketListAdapter.markets.get(this.position)).putExtra("timing", marketListAdapter.times.get(this.position)));
    }
}
