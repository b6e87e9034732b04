/*
 * Consumes the timings response body for the starline_timings screen. It closes the loading
 * dialog, then parses the body as JSON and writes the rates and game lists into the activity's
 * views. On any JSON error it shows an error dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the starline timings response: fills the four rate labels, then builds both lists from the
 * "games" array.
 */
public final class StarlineTimingsResponseListener implements Response.Listener {
    public final starline_timings starlineActivity;

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        Log.e("response", response);
        // The dialog is dismissed before parsing, so the spinner goes away whether parsing
        // succeeds or fails.
        starlineActivity.loadingDialog.dismiss();
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject rates = responseJson.getJSONObject("rates");
            // A missing rate key throws JSONException and jumps to the catch. Labels set before
            // that keep their new text; e.g. if triple_pana is absent, three labels are updated
            // and the lists are not.
            starlineActivity.singleRateView.setText(rates.getString("single"));
            starlineActivity.singlePanaRateView.setText(rates.getString("single_pana"));
            starlineActivity.doublePanaRateView.setText(rates.getString("double_pana"));
            starlineActivity.triplePanaRateView.setText(rates.getString("triple_pana"));
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> openStatuses = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            JSONArray gamesArray = responseJson.getJSONArray("games");
            // The five lists are filled in lockstep, so index i in each describes the same game. A
            // game that lacks any of the five keys aborts the whole loop and no adapters are set.
            for (int i = 0; i < gamesArray.length(); i++) {
                JSONObject game = gamesArray.getJSONObject(i);
                names.add(game.getString("name"));
                openStatuses.add(game.getString("is_open"));
                times.add(game.getString("time"));
                results.add(game.getString("result"));
                markets.add(game.getString("market"));
            }
            // Each response builds fresh adapters and layout managers that replace any earlier
            // ones. Both adapters share the same names and results list objects.
            StarlineTimingsAdapter starlineTimingsAdapter = new StarlineTimingsAdapter(this.starlineActivity, markets, names, openStatuses, times, results);
            starlineActivity.timingsList.setLayoutManager(new GridLayoutManager(starlineActivity, 1));
            starlineActivity.timingsList.setAdapter(starlineTimingsAdapter);
            StarlineResultAdapter starlineResultAdapter = new StarlineResultAdapter(names, results);
            starlineActivity.resultsList.setLayoutManager(new GridLayoutManager(starlineActivity, 1));
            starlineActivity.resultsList.setAdapter(starlineResultAdapter);
        } catch (JSONException e2) {
            e2.printStackTrace();
            starlineActivity.loadingDialog.dismiss();
            try {
                // A body that is not JSON at all fails a second time here and gets the dialog's
                // generic message.
                AppHelper.showErrorDialog(starlineActivity, new JSONObject(response));
            } catch (JSONException e3) {
                AppHelper.showErrorDialog(starlineActivity, new JSONObject());
            }
        }
    }

    public StarlineTimingsResponseListener(starline_timings starlineActivity) {
        this.starlineActivity = starlineActivity;
    }
}
