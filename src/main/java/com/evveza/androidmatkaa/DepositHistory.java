/*
 * Shows the user's deposit history. onCreate sets up the list and the back button, registers the
 * lock-screen launcher, then calls onResultOk. onResultOk shows the loading dialog and queues a
 * DepositHistoryMobileRequest for deposit_history, with this activity handed to its response and
 * error listeners.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.DepositHistoryErrorListener;
import app.ui.DepositHistoryMobileRequest;
import app.ui.DepositHistoryResponseListener;
import app.ui.ProgressDialogHelper;
import clicks.ClickDispatcher;

/**
 * List of the user's manual deposit requests, each with its screenshot.
 */
public class DepositHistory extends AppCompatActivity {

    /**
     * One dialog is shared by every load, so a reload after LockScreen shows this same instance
     * again.
     */
    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    // Its result goes to callbacks.CallbackDispatcher kind 8, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(6, this));
        // Registered in onCreate, as the Activity Result API needs registration before the
        // activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(8, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    /**
     * Back from the lock screen with RESULT_OK: the history is asked for again.
     */
    public void onResultOk() {
        loadingDialog.show();
        // Each load makes a new queue, built from the application context.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        DepositHistoryMobileRequest request = new DepositHistoryMobileRequest(this, AppHelper.API_URL + "deposit_history",
                new DepositHistoryResponseListener(this), new DepositHistoryErrorListener(this));
        // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
