package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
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

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.CheckboxHistoryAdapter;
import app.ui.DialogConfirmClick;
import app.ui.GameHistoryCancelListener;
import app.ui.GameHistoryClickListener;
import app.ui.GameHistoryFilterListener;
import app.ui.PlayedBetsAdapter;
import app.ui.ProgressDialogHelper;
import app.ui.TextFlagPair;
import app.util.FormHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bid history of one market type (the "type" extra: main, starline or jackpot; the "filter" extra
 * "win" keeps only winning bids), a page at a time, narrowed by the filter dialog: five game
 * checkboxes, a result choice (filterView) and the markets of the type. The next page is asked for
 * when the list is scrolled to its end, until a page comes back empty.
 */
public class GameHistory extends AppCompatActivity {

    // The five filter checkboxes as last applied; cancelling or closing the dialog restores them.
    public boolean firstChecked, secondChecked, thirdChecked, fourthChecked, fifthChecked;

    // The filter dialog's market rows (as last applied once the dialog is closed), and a copy taken
    // when the dialog opens, which cancelling or closing it restores.
    public CheckboxHistoryAdapter historyAdapter;
    public List<TextFlagPair> savedItems = new ArrayList<>();

    // The filter dialog's choice list and the position picked in it when the filter was applied.
    public Spinner filterView;
    public int filterValue;

    /**
     * Zero-based page index, sent as "page". onCreate sets it to 0 and the scroll listener raises
     * it.
     */
    public int page;

    public RecyclerView recyclerView;

    // The bids shown, the pages loaded so far appended; lastPage once a page came back empty.
    public PlayedBetsAdapter betsAdapter;
    public boolean loading, lastPage;

    public AlertDialog filterDialog;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        // The title needs a non-empty "type" extra for substring(0, 1). For example, "starline"
        // with filter "win" shows "Starline win history".
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title)).setText(type.substring(0, 1).toUpperCase() + type.substring(1)
                + ("win".equals(getIntent().getStringExtra("filter")) ? " win history" : " bid history"));
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // canScrollVertically(1) is false once the list's end is reached. The null check
                // means no second page is asked for before the first reply has built the adapter.
                // The loading flag stops a second request while one is on its way.
                if (!loading && !lastPage && betsAdapter != null && !list.canScrollVertically(1)) {
                    page++;
                    loadHistory();
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // No parent view: the inflated layout becomes the dialog's content. It is built once and
        // reused every time the filter dialog opens.
        View filter = LayoutInflater.from(this).inflate(R.layout.history_filter, null);
        CheckBox first = filter.findViewById(R.id.first_filter);
        CheckBox second = filter.findViewById(R.id.second_filter);
        CheckBox third = filter.findViewById(R.id.third_filter);
        CheckBox fourth = filter.findViewById(R.id.fourth_filter);
        CheckBox fifth = filter.findViewById(R.id.fifth_filter);
        filterView = filter.findViewById(R.id.filter_view);
        historyAdapter = new CheckboxHistoryAdapter(new ArrayList<>(), this);
        RecyclerView markets = filter.findViewById(R.id.recycler);
        markets.setLayoutManager(new LinearLayoutManager(this));
        markets.setAdapter(historyAdapter);
        filterDialog = FormHelpers.buildDialog(new AlertDialog.Builder(this), filter, true);
        // Submit, cancel and the dialog's own cancel all get the same five checkboxes and dialog,
        // so each can read or restore the same state.
        filter.findViewById(R.id.submit).setOnClickListener(new GameHistoryFilterListener(this, first, second, third, fourth, fifth, filterDialog));
        filter.findViewById(R.id.cancel).setOnClickListener(new GameHistoryClickListener(this, first, second, third, fourth, fifth, filterDialog));
        filterDialog.setOnCancelListener(new GameHistoryCancelListener(this, first, second, third, fourth, fifth, filterDialog));
        findViewById(R.id.filter).setOnClickListener(v -> {
            // A deep copy: new TextFlagPair objects are made, so ticking rows in the dialog leaves
            // savedItems unchanged for a cancel to restore.
            savedItems = new ArrayList<>();
            for (TextFlagPair item : historyAdapter.items) {
                savedItems.add(new TextFlagPair(item.text, item.flag));
            }
            filterDialog.show();
        });

        // ResultDispatcher kind 8 calls reload on RESULT_OK, as reload's comment describes.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(8, this));
        // Page 0 makes the first reply create the adapter instead of appending to it.
        page = 0;
        loadHistory();
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // reload only shows the session message; the history is not fetched again on resume.
        reload();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Posts the "game_history" request for the current page and filter: page 0 replaces the list,
     * a later page is appended to it. The reply's "markets" fill the filter dialog's market rows
     * the first time.
     */
    public void loadHistory() {
        loading = true;
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "game_history", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                // The dialog is dismissed and loading is cleared before parsing, so a bad body
                // still frees the scroll listener.
                progressDialog.dismiss();
                loading = false;
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray data = json.getJSONArray("data");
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
                    // lastPage is set on every reply, so an empty page stops paging and a page-0
                    // reply with rows turns paging back on.
                    lastPage = data.length() == 0;
                    // Page 0 replaces the adapter. A later page appends to its eight lists, which
                    // must stay the same length because each row reads one index from all of them.
                    if (page == 0 || betsAdapter == null) {
                        betsAdapter = new PlayedBetsAdapter(dates, bazars, amounts, bets, times, bidIds, games, statuses);
                        recyclerView.setAdapter(betsAdapter);
                    } else {
                        betsAdapter.dates.addAll(dates);
                        betsAdapter.bazars.addAll(bazars);
                        betsAdapter.betAmounts.addAll(amounts);
                        betsAdapter.bets.addAll(bets);
                        betsAdapter.times.addAll(times);
                        betsAdapter.bidIds.addAll(bidIds);
                        betsAdapter.games.addAll(games);
                        betsAdapter.statuses.addAll(statuses);
                        // The adapter's lists were changed in place, so it must be told to redraw.
                        betsAdapter.notifyDataSetChanged();
                    }
                    JSONArray markets = json.optJSONArray("markets");
                    // Filled only while empty, so later pages and reloads keep the market rows and
                    // the ticks made on them.
                    if (markets != null && historyAdapter.items.isEmpty()) {
                        for (int i = 0; i < markets.length(); i++) {
                            historyAdapter.items.add(new TextFlagPair(markets.getString(i), false));
                        }
                        historyAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        // A body that is not JSON at all gets the dialog's generic message.
                        AppHelper.showErrorDialog(GameHistory.this, new JSONObject(response));
                    } catch (JSONException parseError) {
                        AppHelper.showErrorDialog(GameHistory.this, new JSONObject());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                loading = false;
                Toast.makeText(GameHistory.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it sends the request, so the session, page,
                // checkboxes, markets and value are read at that moment, not when the request is
                // built.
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
                for (TextFlagPair item : historyAdapter.items) {
                    if (item.flag) {
                        markets.add(item.text);
                    }
                }
                params.put("markets", TextUtils.join(",", markets));
                // The spinner position saved when the filter was last applied, not the spinner's
                // current selection.
                params.put("value", String.valueOf(filterValue));
                return params;
            }
        };

        // An initial timeout of 0 ms, handed to HttpURLConnection, means the request waits with no
        // time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (ResultDispatcher kind 8): the
     * session message is shown while the app is locked, unless the PIN was asked and no mpin is stored.
     * Its close view opens LockScreen through lockScreenLauncher and closes this screen.
     */
    public void reload() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 1));
    }
}
