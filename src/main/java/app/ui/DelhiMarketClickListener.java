package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DelhiGames;

/**
 * Opens Delhi games for the tapped row.
 */
public final class DelhiMarketClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public DelhiMarketClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketListAdapter marketListAdapter = this.adapter;
        // The market extra comes from amounts and the timing extra from names, so these lists must
        // stay in the same order as the rows.
        marketListAdapter.context.startActivity(new Intent(marketListAdapter.context, DelhiGames.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", marketListAdapter.amounts.get(this.position)).putExtra("timing", marketListAdapter.names.get(this.position)));
    }
}
