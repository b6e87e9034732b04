package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the market chart: one row per market name,
 * with jodi and panel buttons whose listeners get the row's position.
 */
public final class ChartAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This empty default is replaced by the constructor's list, so it is never what the adapter
     * actually shows.
     */
    public ArrayList<String> items = new ArrayList<>();

    public final class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView jodiView;
        public final TextView nameView;
        public final TextView panelView;

        public ChartViewHolder(View itemView) {
            super(itemView);
            // Wire up the row's views: market name plus the jodi and panel
            // buttons; click behaviour is attached per position when binding.
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.jodiView = (TextView) itemView.findViewById(R.id.jodi);
            this.panelView = (TextView) itemView.findViewById(R.id.panel);
        }
    }

    public ChartAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the live list, so changes to it need an adapter notification.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder viewHolder = (ChartViewHolder) holder;
        CharSequence charSequence = this.items.get(position);
        viewHolder.nameView.setText(charSequence);
        // New listeners are created on every bind and capture the bound position. The position
        // stays correct only while rows do not move without being rebound.
        JodiChartClickListener jodiChartClickListener = new JodiChartClickListener(this, position);
        viewHolder.jodiView.setOnClickListener(jodiChartClickListener);
        PanelChartClickListener chartOpenClickListener2 = new PanelChartClickListener(this, position);
        viewHolder.panelView.setOnClickListener(chartOpenClickListener2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the holder
        // view itself.
        View inflate = app.util.FormHelpers.inflate(viewGroup, R.layout.chart_layout, viewGroup, false);
        return new ChartViewHolder(inflate);
    }
}
