/*
 * Opens the charts screen for one chart row. The URL is BASE_URL + "/results/panel/" + the
 * URL-encoded item at this row's position; it is logged and then passed as "href".
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class PanelChartClickListener implements View.OnClickListener {
    public final int position;

    public final ChartAdapter adapter;


    public PanelChartClickListener(ChartAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View it) {
        String baseUrl = AppHelper.BASE_URL;
        ChartAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        int position = this.position;
        // URLEncoder form-encodes the item, so spaces become "+". For example, "Main Bazar"
        // becomes "Main+Bazar".
        Log.e("href", baseUrl + "/results/panel/" + URLEncoder.encode((String) items.get(position)));
        // FLAG_ACTIVITY_NEW_TASK allows the start to work even when adapter.context is not an
        // Activity.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("href", baseUrl + "/results/panel/" + URLEncoder.encode(adapter.items.get(position))));
    }
}
