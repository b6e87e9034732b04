package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BankHistoryErrorListener;
import app.ui.BankHistoryRequest;
import app.ui.BankHistoryResponseHandler;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;

/**
 * History of the payout details the user submitted, with each change's status.
 */
public class bank_history extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Built when the activity is constructed, before onCreate.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    // Its result goes to callbacks.CallbackDispatcher kind 15, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_history);
        recyclerView = findViewById(R.id.recycler);
        // Back only finishes this screen; unlike most screens here, no listener class is involved.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Registered in onCreate because AndroidX allows registration only before the activity
        // starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(15, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    @Override
    public final void onResume() {
        // Same order as the other lock-aware screens: resume bookkeeping, the session dialog, then
        // super.onResume.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, the mirror of onResume.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 9).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 9, dialog));
    }

    /**
     * Back from the lock screen with RESULT_OK: the history is asked for again.
     */
    public void onResultOk() {
        // Shown on every call, both the first load and each reload after LockScreen.
        progressDialog.show();
        // Each call builds a new queue on the application context.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        BankHistoryRequest request = new BankHistoryRequest(this, AppHelper.API_URL + "bank_history",
                new BankHistoryResponseHandler(this), new BankHistoryErrorListener(this));
        // Initial timeout 0: under Volley's default stack the wait has no time limit. The default
        // retries and backoff apply.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
