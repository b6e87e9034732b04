/*
 * Shows the account statement one page at a time from the "passbook" endpoint. reload posts the
 * session token and the current page. It parses each reply row into six parallel string lists plus
 * one PassbookEntry and hands them to a single-column PassbookAdapter, then passes the page count
 * to the pagination view. Picking a page or coming back unlocked from the lock screen runs reload
 * again, so page is the state carried between requests. onResume and onPause report to
 * AppLockApplication.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.GameTopicListener;
import app.ui.PassbookAdapter;
import app.ui.PassbookEntry;
import app.ui.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account statement, one page at a time. Rows that carry bet details can be expanded.
 */
public class passbook extends AppCompatActivity {

    // The page shown, counted from 1.
    public int page = 1;

    /**
     * Rebuilt on every reply that parses: each reload sets a new layout manager and a new adapter.
     */
    public RecyclerView recyclerView;

    /**
     * Gets the page count and the current page after every reply that parses in full.
     */
    public PaginationView paginationView;

    /**
     * One loader for all reloads: shown at the start of reload and dismissed in both the reply
     * callback and the error callback.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    // Its result goes to GameTopicListener kind 0, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passbook);
        recyclerView = findViewById(R.id.recycler);
        paginationView = findViewById(R.id.pagination);
        // A picked page goes to ResultDispatcher.onPositionChanged (any kind), which reloads.
        paginationView.setPositionListener(new ResultDispatcher(0, this));
        findViewById(R.id.back).setOnClickListener(new clicks.ClickDispatcher(25, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GameTopicListener(this, 0));
        // The first page loads as soon as the screen is built; later pages load when picked or
        // after unlocking.
        reload();
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 15).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 15, dialog));
    }

    /**
     * Shows the loader and asks for the statement page in page. The reply fills the list and the
     * page numbers. Also run back from the lock screen with RESULT_OK.
     */
    public void reload() {
        progressDialog.show();
        // A new Volley queue is created on each reload.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        Request request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "passbook", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject reply = new JSONObject(response);
                    // A reply without a "data" array throws here and falls through to the error
                    // dialog below.
                    JSONArray data = reply.getJSONArray("data");
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> amounts = new ArrayList<>();
                    ArrayList<String> types = new ArrayList<>();
                    ArrayList<String> remarks = new ArrayList<>();
                    ArrayList<String> beforeDeductions = new ArrayList<>();
                    ArrayList<String> afterDeductions = new ArrayList<>();
                    ArrayList<PassbookEntry> entries = new ArrayList<>();
                    // The seven lists stay index-aligned: row i fills slot i of each, so the
                    // adapter reads one row across all of them.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject row = data.getJSONObject(i);
                        dates.add(row.getString("date"));
                        amounts.add(row.getString("amount"));
                        types.add(row.getString("type"));
                        remarks.add(row.getString("remark"));
                        beforeDeductions.add(row.getString("before_deduction"));
                        afterDeductions.add(row.getString("after_deduction"));
                        // A row without a "details" object has no bet details to expand.
                        JSONObject details = row.optJSONObject("details");
                        if (details == null) {
                            entries.add(new PassbookEntry());
                        } else {
                            entries.add(new PassbookEntry(true, details.getString("type"), details.getString("game"),
                                    details.getString("market"), details.getString("played"), details.getString("win"),
                                    details.getString("bid"), details.getString("status"), details.getString("number")));
                        }
                    }
                    // Set only after the whole array has parsed; one row missing any required key
                    // leaves the previous list on screen and shows the error dialog instead.
                    recyclerView.setLayoutManager(new GridLayoutManager(passbook.this, 1));
                    recyclerView.setAdapter(new PassbookAdapter(passbook.this, dates, amounts, types, remarks, beforeDeductions, afterDeductions, entries));
                    // Read after the adapter is set, so a reply without "pages" still shows its
                    // rows before the error dialog. Example: pages 5 with page 2 marks page 2 of
                    // 5.
                    paginationView.setPageCount(reply.getInt("pages"), page);
                } catch (JSONException e) {
                    try {
                        // A reply that is JSON but lacks an expected key, such as an object with
                        // "error" and no "data", is shown as the server's error.
                        AppHelper.showErrorDialog(passbook.this, new JSONObject(response));
                    } catch (JSONException ex) {
                        // A reply that is not JSON at all, such as an HTML page, gets an empty
                        // object instead.
                        AppHelper.showErrorDialog(passbook.this, new JSONObject());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Network failures only show a toast; the list and the page numbers stay as they
                // were.
                error.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(passbook.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                // Sent as text, so page 3 goes as "3"; it is read when Volley builds the request
                // body.
                params.put("page", String.valueOf(page));
                return params;
            }
        };
        // Zero initial timeout, with the default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
