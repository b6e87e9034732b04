/*
 * Loads the user's wallet ledger from the "ledger" endpoint and lists it as one column of rows.
 * onCreate wires the back button, registers the lock-screen launcher and then runs onResultOk.
 * onResultOk shows the loader, sends a MobileParamsRequest and turns the reply's "data" array into
 * three parallel lists for LedgerAdapter. Each resume shows the session dialog, whose close view
 * opens the lock screen through lockScreenLauncher.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import java.util.ArrayList;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.MobileParamsRequest;
import app.ui.ProgressDialogHelper;
import app.ui.LedgerAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet ledger: every credit and debit of the user's wallet.
 */
public class ledger extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    // Its result goes to callbacks.CallbackDispatcher kind 20, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledger);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Registered here because launchers must exist before the activity is started; the session
        // dialog's close view uses it.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(20, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Shown on every resume, so the check repeats whenever the user comes back to this screen.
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 14).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 14, dialog));
    }

    /**
     * Back from the lock screen with RESULT_OK: the ledger is asked for again. A network failure
     * goes to ResultDispatcher's ledger branch (any kind but 11 and 12).
     */
    public void onResultOk() {
        // The success path dismisses the loader before parsing, so a malformed reply still clears
        // it.
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        MobileParamsRequest request = new MobileParamsRequest(this, AppHelper.API_URL + "ledger", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // A reply without a "data" array, or an entry missing date, amount or remark,
                    // throws JSONException and goes to the error dialog; the list is then left as
                    // it was.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> amounts = new ArrayList<>();
                    ArrayList<String> remarks = new ArrayList<>();
                    // The three lists grow together, so index i in each is the same entry; for
                    // example, a two-entry array gives three lists of size two.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject entry = data.getJSONObject(i);
                        dates.add(entry.getString("date"));
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                    }
                    // A span count of 1 gives a single column. Both the layout manager and the
                    // adapter are set anew on each load, replacing any earlier rows.
                    recyclerView.setLayoutManager(new GridLayoutManager(ledger.this, 1));
                    recyclerView.setAdapter(new LedgerAdapter(dates, amounts, remarks));
                } catch (JSONException e) {
                    // A reply that is JSON but not a ledger, such as an error object, goes to
                    // showErrorDialog as parsed; a reply that is not JSON at all gets an empty
                    // object instead.
                    try {
                        AppHelper.showErrorDialog(ledger.this, new JSONObject(response));
                    } catch (JSONException ex) {
                        AppHelper.showErrorDialog(ledger.this, new JSONObject());
                    }
                }
            }
        }, new ResultDispatcher(13, this));
        // An initial timeout of 0 ms; Volley's HurlStack passes it to HttpURLConnection, which
        // treats 0 as no time limit, so the request waits instead of timing out.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
