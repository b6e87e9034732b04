/*
 * Feeds a RecyclerView with market rows built from parallel string lists. Each bind fills the
 * time, result and market name texts from one index and attaches a chart click handler. It then
 * reads the status at that index to pick either the open look and click handler or the closed
 * ones. After binding, the holder is marked non-recyclable.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

/**
 * Binds one market row per index; all five lists are read at the same position, so they must stay
 * equal in length, with times.size() setting the count.
 */
public final class DelhiMarketAdapter extends RecyclerView.Adapter{

    /**
     * The constructor replaces these defaults, so each field then points at the caller's own list,
     * not a copy; changes the caller makes show up once the adapter rebinds.
     */
    public ArrayList<String> markets = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> marketNames = new ArrayList<>();
    public final Context context;

    public DelhiMarketAdapter(DelhiJodiMarkets context, ArrayList<String> markets, ArrayList<String> statuses, ArrayList<String> times, ArrayList<String> results, ArrayList<String> marketNames) {
        this.context = context;
        this.markets = markets;
        this.statuses = statuses;
        this.times = times;
        this.results = results;
        this.marketNames = marketNames;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_delhi_layout, parent, false);
        return new MarketViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Listeners capture this index at bind time; it is not updated if rows move later without
        // a rebind.
        int fixedPosition = position;
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        // The row's name view shows the time string, not the market string.
        marketViewHolder.name.setText(times.get(fixedPosition));
        marketViewHolder.result.setText(results.get(fixedPosition));
        marketViewHolder.marketName.setText(marketNames.get(fixedPosition));
        marketViewHolder.chart.setOnClickListener(new ChartClickListener(this, fixedPosition));

        // Only the exact string "1" counts as running; "0", an empty string or any other value
        // takes the closed branch, and a null entry throws.
        if (statuses.get(position).equals("1")) {
            marketViewHolder.status.setText("Running now");
            marketViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_black_1000));
           marketViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_green_800));

            marketViewHolder.layout.setOnClickListener(new DelhiMarketClickListener(this, fixedPosition));
            marketViewHolder.clockIcon.setColorFilter(ContextCompat.getColor(context,R.color.accent));

            marketViewHolder.playButton.setBackground(context.getDrawable(R.drawable.market_box4_active));
        } else {


            // Closed rows get their own click handler and the inactive play background, so a tap
            // on them never reaches the open handler.
            marketViewHolder.layout.setOnClickListener(new DelhiMarketClosedClickListener(this, fixedPosition));
            marketViewHolder.clockIcon.setColorFilter(ContextCompat.getColor(context,R.color.dal_color));
            marketViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_red_800));

            marketViewHolder.status.setText("Closed for Today");
            marketViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_red_800));

            marketViewHolder.playButton.setBackground(context.getDrawable(R.drawable.market_box4));

        }
        // A non-recyclable holder is not handed to another position, so the listeners and colors
        // set here stay with this row.
        marketViewHolder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        // The count comes from times alone; with 3 times and only 2 results, binding position 2
        // throws IndexOutOfBoundsException.
        return times.size();
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;

        public final TextView name;
        public final TextView result;
        public final TextView status;
        public final TextView marketName;
        public final LinearLayout chart;
        public final LinearLayout playButton;
        public final ImageView clockIcon;

        /**
         * Each field is looked up once per holder; an id missing from market_delhi_layout leaves
         * that field null, and binding then throws.
         */
        public MarketViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            name = itemView.findViewById(R.id.name);
            result = itemView.findViewById(R.id.result);
            status = itemView.findViewById(R.id.status);
            final CountdownView timer = itemView.findViewById(R.id.timer);
            marketName = itemView.findViewById(R.id.market_name);
            chart = itemView.findViewById(R.id.chart);
            playButton = itemView.findViewById(R.id.play_button);
            clockIcon = itemView.findViewById(R.id.clock_icoa);
        }
    }
}
