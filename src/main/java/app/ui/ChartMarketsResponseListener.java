/*
 * Handles the server reply for the chart screen's market list. It closes the progress dialog,
 * appends each name from the "markets" array to the activity's markets list, and installs a
 * one-column ChartAdapter on the activity's RecyclerView. When parsing fails, it shows an error
 * dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ChartMarketsResponseListener implements Response.Listener {
    public final chart_menu menu;

    public ChartMarketsResponseListener(chart_menu menu) {
        this.menu = menu;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        Log.e("edsa", "efsdc" + response);
        menu.progressDialog.dismiss();

            try {
                JSONArray markets = new JSONObject(response).getJSONArray("markets");

                for (int i = 0; i < markets.length(); i++) {
                    // Names are appended rather than replacing the list, so a second response adds
                    // the same names again.
                    menu.markets.add(markets.getString(i));
                }

                ChartAdapter adapter = new ChartAdapter(menu,menu.markets);
                RecyclerView recyclerView = menu.recyclerView;
                // A GridLayoutManager with span count 1 lays the rows out as a single vertical
                // column.
                recyclerView.setLayoutManager(new GridLayoutManager(menu, 1));
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    // A response that is not a JSON object gets the dialog's generic message.
                    AppHelper.showErrorDialog(menu, new JSONObject(response));
                } catch (JSONException e1) {
                    AppHelper.showErrorDialog(menu, new JSONObject());
                }
                menu.progressDialog.dismiss();
            }



    }
}
