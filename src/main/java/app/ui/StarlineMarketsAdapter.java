/*
 * RecyclerView adapter that shows one row per market name and, on each bind, attaches a click
 * listener that opens that market's timings. The list passed in is kept by reference as the items,
 * so it also drives the row count and the name lookup in the click listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.starline_markets;

import java.util.ArrayList;

public final class StarlineMarketsAdapter extends RecyclerView.Adapter<StarlineMarketsAdapter.MarketViewHolder> {
    public final Context context;
    public ArrayList<String> items = new ArrayList<>();

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;

        public MarketViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.nameView = (TextView) view.findViewById(R.id.name);
            TextView timeView = (TextView) view.findViewById(R.id.time);
        }
    }

    public StarlineMarketsAdapter(starline_markets screen, ArrayList names) {
        this.context = screen;
        this.items = names;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(MarketViewHolder marketViewHolder, int position) {
        marketViewHolder.nameView.setText(this.items.get(position));
        // A new listener is made on every bind, capturing the position at that moment.
        marketViewHolder.layout.setOnClickListener(new StarlineMarketClickListener(this, position));
        // Marking the holder non-recyclable makes RecyclerView create fresh rows for other
        // positions instead of reusing this one, so a captured position stays with its row.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override
    public final MarketViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MarketViewHolder(app.util.FormHelpers.inflate(viewGroup, R.layout.market_starline_layout, viewGroup, false));
    }
}
