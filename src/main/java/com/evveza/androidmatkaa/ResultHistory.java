package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;
import app.ui.ResultHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Past results of the main or starline markets (the "type" extra). A network failure goes to
 * ResultDispatcher kind 11.
 */
public class ResultHistory extends AppCompatActivity {

    /**
     * Shown in onCreate and dismissed first thing in onResponse. The failure path goes to
     * ResultDispatcher kind 11.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);
        ((TextView) findViewById(R.id.title)).setText("starline".equals(getIntent().getStringExtra("type"))
                ? "Starline result history" : "Main market result history");
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(10, this));
        progressDialog.show();
        loadResults();
    }

    @Override
    public final void onResume() {
        // This runs before super.onResume, so the lock state is updated and the session dialog
        // checked each time the screen returns.
        AppLockApplication.onAppResumed();
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Posts "result_history" with the session and the "type" extra. The reply
     * {"data":[{"market","result"}]} fills the list; any other reply goes to the error dialog.
     */
    private void loadResults() {
        StringRequest request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "result_history", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // A reply without a "data" array throws here and ends in the error dialog.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ArrayList<String> markets = new ArrayList<>();
                    ArrayList<String> results = new ArrayList<>();
                    // Both lists grow together, so row i pairs market i with result i. An empty
                    // array gives an empty list.
                    for (int i = 0; i < data.length(); i++) {
                        markets.add(data.getJSONObject(i).getString("market"));
                        results.add(data.getJSONObject(i).getString("result"));
                    }
                    recyclerView.setAdapter(new ResultHistoryAdapter(markets, results));
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        // A body that is not JSON at all gets the dialog's generic message.
                        AppHelper.showErrorDialog(ResultHistory.this, new JSONObject(response));
                    } catch (JSONException parseError) {
                        // The error dialog gets an empty object, so no field of the reply reaches
                        // it.
                        AppHelper.showErrorDialog(ResultHistory.this, new JSONObject());
                    }
                }
            }
        }, new ResultDispatcher(11, this)) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // This is null when no session is stored.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                // The same extra that chose the title.
                params.put("type", getIntent().getStringExtra("type"));
                return params;
            }
        };
        // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue for this single request.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (callbacks.CallbackDispatcher kind 10): the session
     * message is shown while the app is locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        // Kind 4 of app.ui.ClickDispatcher handles this screen's close view.
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 4, dialog));
    }
}
