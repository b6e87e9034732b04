/*
 * Opens the charts screen for one row of a ChartAdapter and passes an href made of BASE_URL,
 * "/results/jodi/" and that row's item in URL-encoded form.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

public final class JodiChartClickListener
        implements View.OnClickListener {

    public final ChartAdapter adapter;
    public final int position;

    public JodiChartClickListener(ChartAdapter chartAdapter, int position) {
        adapter = chartAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Log.e("href", AppHelper.BASE_URL + "/results/jodi/" + URLEncoder.encode(adapter.items.get(position)));
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed through the adapter's stored context even
        // when that context is not an activity.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppHelper.BASE_URL + "/results/jodi/" + URLEncoder.encode(adapter.items.get(position))));
    }
}
