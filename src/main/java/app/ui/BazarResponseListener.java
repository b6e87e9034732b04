/*
 * Parses a bazar list reply into four parallel string lists and installs a new BazarMarketAdapter
 * built from them on the screen's RecyclerView.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.bazar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the bazar list from the reply's "data" array (name, is_open, time, id of each bazar).
 */
public final class BazarResponseListener implements Response.Listener<String> {
    public final bazar screen;

    public BazarResponseListener(bazar bazar) {
        this.screen = bazar;
    }

    @Override
    public final void onResponse(String response) {
        // Dismissed first so the dialog also closes when parsing fails.
        screen.loader.dismiss();
        try {
            // getJSONArray throws when the reply is not JSON or has no "data" array; the catch
            // only logs, so the old list stays on screen.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();
            // A row missing any of the four keys throws and aborts the whole parse, so no partial
            // list is shown and the lists stay the same length.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                names.add(item.getString("name"));
                statuses.add(item.getString("is_open"));
                times.add(item.getString("time"));
                ids.add(item.getString("id"));
            }
            screen.recyclerView.setLayoutManager(new LinearLayoutManager(screen));
            screen.recyclerView.setAdapter(new BazarMarketAdapter(screen, screen.market, names, statuses, times, ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
