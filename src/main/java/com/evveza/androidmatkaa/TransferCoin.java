package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.ProgressDialogHelper;
import app.ui.TransferCoinErrorListener;
import app.ui.TransferCoinRequest;
import app.ui.TransferCoinResponseListener;

/**
 * Sends coins to another user's mobile number; the user's password confirms the transfer.
 */
public class TransferCoin extends AppCompatActivity {

    public EditText amountInput, mobileInput, passwordInput;

    /**
     * Built when the activity is constructed, before onCreate runs; sendTransfer only shows it.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    // Its result goes to callbacks.CallbackDispatcher kind 11, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        amountInput = findViewById(R.id.amount);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        // The inputs go as typed.
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTransfer();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Registered in onCreate because AndroidX only allows result callbacks to be registered
        // before the activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(11, this));
    }

    @Override
    public final void onResume() {
        // Same order on every lock-aware screen: resume bookkeeping, then the session dialog, then
        // super.onResume.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The pause bookkeeping runs after super.onPause, the mirror of onResume.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogConfirmClick index 4).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 4));
    }

    /**
     * Shows the loader and sends the amount, the receiver's mobile and the password.
     */
    public void sendTransfer() {
        // The loader is shown before the request is queued, once for each submit.
        progressDialog.show();
        // Each call builds a new queue on the application context.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        TransferCoinRequest request = new TransferCoinRequest(this, AppHelper.API_URL + "transfer_coin",
                new TransferCoinResponseListener(this), new TransferCoinErrorListener(this));
        // Initial timeout 0: under Volley's default stack the connection waits with no time limit.
        // The retry count and backoff stay at their defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Back from the lock screen with RESULT_OK. The form loads nothing from the server and keeps
     * what was typed, so there is nothing to reload.
     */
    public void onResultOk() {
    }
}
