package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;

/**
 * Opens the chart of the delhi market row at this position, passing its URL as the "href" extra.
 */
public final class ChartClickListener implements View.OnClickListener {
    public final DelhiMarketAdapter adapter;
    /**
     * Row index captured at bind time. It must still be a valid index into markets when the click
     * happens.
     */
    public final int position;

    public ChartClickListener(DelhiMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The market name is URI-encoded, so a name containing spaces or '&' stays a single query
        // value.
        DelhiMarketAdapter adapter = this.adapter;
        // markets holds the market names (see DelhiMarketClickListener).
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppHelper.API_URL + "chart2/getChart.php?market=" + android.net.Uri.encode(adapter.markets.get(this.position))));
    }
}
