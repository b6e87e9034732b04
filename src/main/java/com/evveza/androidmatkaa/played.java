/*
 * Lists the signed-in user's played bets. onCreate sets the title, wires back to finish and
 * registers the lock-screen launcher. loadBets then posts the session token to the "played"
 * endpoint once. A reply with "data" is split into eight index-aligned string lists for
 * PlayedBetsAdapter; other JSON goes to the error dialog and a network failure to a toast. Resume
 * and pause report to AppLockApplication, and each resume may show the session message.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogActionListener;
import app.ui.PlayedBetsAdapter;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Played bets, opened from Wallet (app.clicks.ClickDispatcher2 kind 11): the "played" reply in a
 * PlayedBetsAdapter list.
 */
public class played extends AppCompatActivity {

    /**
     * Gets a linear layout manager and its adapter only when a reply with "data" parses in full;
     * until then it stays empty.
     */
    public RecyclerView recyclerView;

    // The session message's close view opens LockScreen through it (DialogActionListener kind 13).
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        ((TextView) findViewById(R.id.title)).setText("Played bets");
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Back from LockScreen the session message shows again while the app is still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
        // Bets load once per creation; resuming or coming back from the lock screen does not
        // reload them.
        loadBets();
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Runs on every resume, after AppLockApplication.onAppResumed has been called.
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogActionListener kind 13).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 13, dialog));
    }

    /**
     * Asks the server for the user's bets: {"data":[{"date","bazar","amount","bet","time","bid_id",
     * "game","status"}]}; any other reply goes to the error dialog.
     */
    private void loadBets() {
        // Local to this load: only the two callbacks below use it, and each one dismisses it.
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "played", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // Checked before the array is read, so a JSON reply without "data", such as a
                    // server error object, is shown as an error rather than thrown.
                    if (!json.has("data")) {
                        AppHelper.showErrorDialog(played.this, json);
                        return;
                    }
                    JSONArray data = json.getJSONArray("data");
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> bazars = new ArrayList<>();
                    ArrayList<String> amounts = new ArrayList<>();
                    ArrayList<String> bets = new ArrayList<>();
                    ArrayList<String> times = new ArrayList<>();
                    ArrayList<String> bidIds = new ArrayList<>();
                    ArrayList<String> games = new ArrayList<>();
                    ArrayList<String> statuses = new ArrayList<>();
                    // Row i fills index i of all eight lists, which keeps them aligned for the
                    // adapter.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        dates.add(item.getString("date"));
                        bazars.add(item.getString("bazar"));
                        amounts.add(item.getString("amount"));
                        bets.add(item.getString("bet"));
                        times.add(item.getString("time"));
                        bidIds.add(item.getString("bid_id"));
                        games.add(item.getString("game"));
                        statuses.add(item.getString("status"));
                    }
                    // A fresh layout manager and adapter each time a load succeeds.
                    recyclerView.setLayoutManager(new LinearLayoutManager(played.this));
                    recyclerView.setAdapter(new PlayedBetsAdapter(dates, bazars, amounts, bets, times, bidIds, games, statuses));
                } catch (JSONException e) {
                    // A non-JSON reply or a row missing any of the eight keys ends here. The
                    // loader is already gone, the trace is logged, and neither a list nor a dialog
                    // is shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // The list stays empty; loadBets runs again only when the activity is created
                // anew.
                volleyError.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(played.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The "appkey" session token, or null when none is stored.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue, built from this activity's context, for each load.
        Volley.newRequestQueue(this).add(request);
    }
}
