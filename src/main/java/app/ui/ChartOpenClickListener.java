/*
 * Opens the charts activity for one market row. The market name at the bound position is
 * URL-encoded into a getChart.php query on the API base URL and passed as the "href" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.util.ArrayList;

public final class ChartOpenClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;

    public ChartOpenClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        Intent startMain = new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String baseUrl = AppHelper.API_URL;
        ArrayList<String> gameNames = adapter.gameNames;
        context.startActivity(startMain.putExtra("href", baseUrl + "chart2/getChart.php?market=" + android.net.Uri.encode(gameNames.get(position))));
        // The logged URL uses the raw name, so it can differ from the encoded one that is sent
        // when the name has spaces or symbols.
        Log.e("curl", baseUrl + "chart2/getChart.php?market=" + adapter.gameNames.get(position));

    }
}
