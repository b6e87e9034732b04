package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.y0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.CheckboxHistoryAdapter;
import app.ui.DialogConfirmClick;
import app.ui.PlayedBetsAdapter;
import app.ui.ProgressDialogHelper;
import app.ui.TextFlagPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bid history of one market type (the "type" extra: main, starline or jackpot; the "filter" extra
 * "win" keeps only winning bids), a page at a time, narrowed by the filter dialog.
 */
public class GameHistory extends AppCompatActivity {

    public static int screenCode;
    public static int defaultZero;

    // The five filter checkboxes as last applied; cancelling or closing the dialog restores them.
    public boolean firstChecked, secondChecked, thirdChecked, fourthChecked, fifthChecked;

    // The filter dialog's market rows, and those rows as last applied.
    public CheckboxHistoryAdapter historyAdapter;
    public List<TextFlagPair> savedItems = new ArrayList<>();

    // The filter dialog's choice list and the position picked in it when the filter was applied.
    public Spinner filterView;
    public int filterValue;

    public int page;

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Posts the "game_history" request for the current page and filter and shows the bids it
     * returns.
     */
    public void loadHistory() {
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(1, AppHelper.API_URL + "game_history", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> bazars = new ArrayList<>();
                    ArrayList<String> amounts = new ArrayList<>();
                    ArrayList<String> bets = new ArrayList<>();
                    ArrayList<String> times = new ArrayList<>();
                    ArrayList<String> bidIds = new ArrayList<>();
                    ArrayList<String> games = new ArrayList<>();
                    ArrayList<String> statuses = new ArrayList<>();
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
                    recyclerView.setLayoutManager(new LinearLayoutManager(GameHistory.this));
                    recyclerView.setAdapter(new PlayedBetsAdapter(dates, bazars, amounts, bets, times, bidIds, games, statuses));
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        // A body that is not JSON at all raises a RuntimeException here, as in the
                        // other screens.
                        AppHelper.showErrorDialog(GameHistory.this, new JSONObject(response));
                    } catch (JSONException parseError) {
                        throw new RuntimeException(parseError);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(GameHistory.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                params.put("type", getIntent().getStringExtra("type"));
                // Without the "filter" extra every bid is listed.
                params.put("filter", getIntent().hasExtra("filter") ? getIntent().getStringExtra("filter") : "");
                params.put("page", String.valueOf(page));
                params.put("filter1", firstChecked ? "1" : "0");
                params.put("filter2", secondChecked ? "1" : "0");
                params.put("filter3", thirdChecked ? "1" : "0");
                params.put("filter4", fourthChecked ? "1" : "0");
                params.put("filter5", fifthChecked ? "1" : "0");
                // The checked market rows, comma-joined; none checked sends an empty string.
                ArrayList<String> markets = new ArrayList<>();
                for (TextFlagPair item : savedItems) {
                    if (item.flag) {
                        markets.add(item.text);
                    }
                }
                params.put("markets", TextUtils.join(",", markets));
                params.put("value", String.valueOf(filterValue));
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Back from the lock screen with RESULT_OK (ResultDispatcher kind 8): the session message is
     * shown again while the app is still locked, unless the PIN was asked and no mpin is stored.
     * Its close view opens LockScreen through lockScreenLauncher and closes this screen.
     */
    public void reload() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", MODE_PRIVATE);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameHistory.this);
                View v1 = LayoutInflater.from(GameHistory.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogConfirmClick(this, b, 1));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
