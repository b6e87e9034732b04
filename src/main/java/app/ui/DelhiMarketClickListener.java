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

    public DelhiMarketClickListener(DelhiMarketAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DelhiMarketAdapter marketListAdapter = this.adapter;
        // The market extra comes from markets and the timing extra from times, so these lists must
        // stay in the same order as the rows.
        marketListAdapter.context.startActivity(new Intent(marketListAdapter.context, DelhiGames.class).setFlags(268435456).putExtra("market", marketListAdapter.markets.get(this.position)).putExtra("timing", marketListAdapter.times.get(this.position)));
    }
}
