/*
 * Success handler for the Delhi jodi markets request. It parses the body as a JSON object, writes
 * the single and jodi rates into the screen's text views, then walks the games array into five
 * parallel lists indexed by game position. Those lists feed a two-column market grid and a
 * one-column result list on the same screen. If the body is not JSON or an expected key is
 * missing, it falls back to the shared error dialog.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelhiJodiResponseListener implements Response.Listener {
    public final DelhiJodiMarkets screen;

    public DelhiJodiResponseListener(DelhiJodiMarkets delhiJodiMarkets) {
        this.screen = delhiJodiMarkets;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        Log.e("response", body);
        DelhiJodiMarkets delhiJodiMarkets = this.screen;
        // Dismissed before parsing, so the dialog closes whether parsing succeeds or fails.
        delhiJodiMarkets.progressDialog.dismiss();
        try {
            JSONObject root = new JSONObject(body);
            JSONObject rates = root.getJSONObject("rates");
            delhiJodiMarkets.singleRateText.setText(rates.getString("single"));
            delhiJodiMarkets.jodiRateText.setText(rates.getString("jodi"));
            ArrayList<String> markets = new ArrayList<>();
            ArrayList openStates = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList<String> results = new ArrayList<>();
            ArrayList names = new ArrayList();
            JSONArray games = root.getJSONArray("games");
            // Each game adds one entry to every list, so index i refers to the same game in all
            // five; a game missing any key jumps to the catch block before either adapter is set.
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                markets.add(game.getString("market"));
                openStates.add(game.getString("is_open"));
                times.add(game.getString("time"));
                results.add(game.getString("result"));
                names.add(game.getString("name2"));
            }
            DelhiJodiMarkets adapterOwner = this.screen;
            DelhiMarketAdapter marketListAdapter = new DelhiMarketAdapter(adapterOwner, markets, openStates, times, results, names);
            delhiJodiMarkets.marketList.setLayoutManager(new GridLayoutManager(delhiJodiMarkets, 2));
            delhiJodiMarkets.marketList.setAdapter(marketListAdapter);
            // The result list gets only the market names and their results.
            StarlineResultAdapter starlineResultAdapter = new StarlineResultAdapter(markets, results);
            delhiJodiMarkets.resultList.setLayoutManager(new GridLayoutManager(delhiJodiMarkets, 1));
            delhiJodiMarkets.resultList.setAdapter(starlineResultAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            delhiJodiMarkets.progressDialog.dismiss();
            // A body that is not a JSON object gets the dialog's generic message.
            try {
                AppHelper.showErrorDialog(delhiJodiMarkets, new JSONObject(body));
            } catch (JSONException parseError) {
                AppHelper.showErrorDialog(delhiJodiMarkets, new JSONObject());
            }
        }
    }
}
