package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import app.ui.DialogActionListener;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawRequestsErrorListener;
import app.ui.WithdrawRequestsRequest;
import app.ui.WithdrawRequestsResponseListener;
import clicks.ClickDispatcher;

/**
 * History of the user's withdraw requests. The "type" extra its opener puts is not read.
 */
public class WithdrawRequests extends AppCompatActivity {

    /**
     * Built when the activity is constructed, before onCreate.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_requests);
        recyclerView = findViewById(R.id.recycler);
        // This is clicks.ClickDispatcher, with the kind first. app.ui.ClickDispatcher is a
        // different class that takes the activity, the kind and a dialog.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(16, this));
        // Back from LockScreen with RESULT_OK, the list is asked for again.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code keeps the list already shown.
                if (result.getResultCode() == RESULT_OK) {
                    onResultOk();
                }
            }
        });
        // The first load goes through the same method as the reload after LockScreen.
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
     * stored. Its close view opens LockScreen (DialogActionListener kind 5).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 5, dialog));
    }

    /**
     * Shows the loader and asks for the withdraw requests.
     */
    public void onResultOk() {
        // The loader shows on each call, so every RESULT_OK from LockScreen shows it again.
        progressDialog.show();
        // Each call builds a new queue on the application context.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WithdrawRequestsRequest request = new WithdrawRequestsRequest(this, AppHelper.API_URL + "withdraw_requests",
                new WithdrawRequestsResponseListener(this), new WithdrawRequestsErrorListener(this));
        // Initial timeout 0: under Volley's default stack there is no time limit. The default
        // retries and backoff apply.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
