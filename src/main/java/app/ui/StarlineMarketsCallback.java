/*
 * Fills the starline_markets screen when its markets reply arrives. It closes the loading dialog,
 * reads each entry's name from the JSON data array in order, and shows the names in a one-column
 * grid through StarlineMarketsAdapter.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineMarketsCallback implements Response.Listener {
    public final starline_markets activity;

    public StarlineMarketsCallback(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        // The loading dialog closes before parsing, so it is gone whether or not the reply parses.
        activity.loadingDialog.dismiss();
        try {
            JSONArray data = new JSONObject(body).getJSONArray("data");
            ArrayList names = new ArrayList();
            for (int i = 0; i < data.length(); i++) {
                JSONObject market = data.getJSONObject(i);
                // An entry without a name throws JSONException, which abandons the whole list and
                // leaves no adapter set.
                names.add(market.getString("name"));
            }
            StarlineMarketsAdapter adapter = new StarlineMarketsAdapter(activity, names);
            // One span per row makes the grid behave like a single-column list.
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // On a parse failure only the stack trace is printed, and the screen's list keeps
            // whatever it showed before.
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
