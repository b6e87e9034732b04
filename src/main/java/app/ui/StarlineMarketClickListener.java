/*
 * Row click handler for the starline markets list: it opens the starline timings screen, passing
 * the adapter's item at the bound position as the "market" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.starline_timings;

public final class StarlineMarketClickListener implements View.OnClickListener {
    public final StarlineMarketsAdapter adapter;
    public final int position;

    public StarlineMarketClickListener(StarlineMarketsAdapter starlineMarketsAdapter, int position) {
        this.adapter = starlineMarketsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the row is bound, not read at click time.
        adapter.context.startActivity(new Intent(adapter.context, starline_timings.class).putExtra("market", adapter.items.get(this.position)));
    }
}
