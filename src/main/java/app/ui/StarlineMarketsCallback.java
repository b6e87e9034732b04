package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley success callback that fills the starline market list.
 */
public final class StarlineMarketsCallback implements Response.Listener {
    public final starline_markets activity;

    public StarlineMarketsCallback(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        // Dismissed first so the dialog closes even when parsing fails.
        activity.loadingDialog.dismiss();
        try {
            // Throws JSONException if data or any item's name is missing. The list is then left
            // unchanged.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                arrayList.add(jSONObject.getString("name"));
            }
            StarlineMarketsAdapter adapter = new StarlineMarketsAdapter(activity, arrayList);
            // A single-column grid, so the items render like a plain list.
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException exception) {
            exception.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
