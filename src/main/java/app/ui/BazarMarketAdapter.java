/*
 * RecyclerView adapter that lists markets from four parallel lists of names, statuses, times and
 * ids. Each row shows a name and a time. Status "1" colours the row green and gives it an
 * open-market click listener that knows the row's position. Any other status colours it red and
 * gives it a closed-market listener. The row count comes from the times list.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

public final class BazarMarketAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final android.content.Context context;
    public final String marketName;
    /**
     * The constructor replaces all four lists with its arguments, and rows read them by position,
     * so entry i of each list must describe the same market.
     */
    public java.util.ArrayList<String> names = new java.util.ArrayList<>();
    public java.util.ArrayList<String> statuses = new java.util.ArrayList<>();
    public java.util.ArrayList<String> times = new java.util.ArrayList<>();
    public java.util.ArrayList<String> ids = new java.util.ArrayList<>();

    /**
     * The lists arrive as raw ArrayLists and are stored unchecked, so an element that is not a
     * String only fails when a row reads it.
     */
    public BazarMarketAdapter(com.evveza.androidmatkaa.bazar context, String marketName, java.util.ArrayList names, java.util.ArrayList statuses, java.util.ArrayList time, java.util.ArrayList ids) {
        this.context = context;
        this.marketName = marketName;
        this.names = names;
        this.statuses = statuses;
        this.times = time;
        this.ids = ids;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        final MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        marketViewHolder.nameView.setText(names.get(position));
        marketViewHolder.timeView.setText(times.get(position));
        // Only the exact string "1" counts as open; "0", an empty string or any other value takes
        // the closed branch.
        if (statuses.get(position).equals("1")) {
            marketViewHolder.layout.setBackgroundColor(context.getResources().getColor(com.naseeb.live.R.color.md_green_800));
            // The open listener gets the adapter and the position, so it can look up this row's
            // entries in the lists.
            marketViewHolder.layout.setOnClickListener(new BazarMarketOpenClickListener(this, position));
        } else {
            marketViewHolder.layout.setOnClickListener(new BazarMarketClosedClickListener(this));
            marketViewHolder.layout.setBackgroundColor(context.getResources().getColor(com.naseeb.live.R.color.md_red_600));
        }
        // Keeping this holder out of the recycled pool means a row's colour and click listener are
        // not carried over to another position.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // The row layout market_layout must contain the layout, name and time ids that
        // MarketViewHolder looks up.
        android.view.View view = app.util.FormHelpers.inflate(viewGroup, com.naseeb.live.R.layout.market_layout, viewGroup, false);
        MarketViewHolder marketViewHolder = new MarketViewHolder(view);
        return marketViewHolder;
    }

    @Override
    public int getItemCount() {
        // The count comes from times alone, so names and statuses must be at least as long, or
        // binding a row throws IndexOutOfBoundsException.
        return times.size();
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView timeView;

        public MarketViewHolder(View itemView) {
            super(itemView);
            // The casts require the layout id to be a RelativeLayout and the name and time ids to
            // be TextViews in market_layout.
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            nameView = (TextView) itemView.findViewById(R.id.name);
            timeView = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
