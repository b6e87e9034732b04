package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawContentResponseListener;
import app.ui.WithdrawErrorListener;
import app.ui.WithdrawRequest;
import app.ui.WithdrawResponseListener;
import app.ui.WithdrawRulesRequest;

/**
 * Withdrawal request form, with the server's withdraw rules shown as HTML. The screen is the
 * default branch of every dispatcher it uses.
 */
public class withdraw extends AppCompatActivity {

    public EditText amountInput;

    // The withdraw rules (HTML).
    public TextView contentText;

    /**
     * Built during field initialisation, before onCreate runs. The same loader is shown by both
     * requests of this screen.
     */
    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    // Its result goes to callbacks.CallbackDispatcher's default branch, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        amountInput = findViewById(R.id.amount);
        contentText = findViewById(R.id.content);
        // Back, home, passbook, bids and support each use a different dispatcher class. In each
        // one the kind number picks this screen's branch.
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 19));
        findViewById(R.id.home).setOnClickListener(new app.clicks.ActionClickListener(24, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher2(22, this));
        findViewById(R.id.my_bids).setOnClickListener(new clicks.ClickDispatcher(28, this));
        findViewById(R.id.support).setOnClickListener(new ClickHandler(22, this));
        // The amount goes as typed.
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWithdrawRequest();
            }
        });
        // Registered in onCreate because a launcher has to be registered before the activity is
        // started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(26, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    @Override
    public final void onResume() {
        // Called before the session check, so the check sees the state onAppResumed leaves.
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher's default branch).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 19, dialog));
    }

    /**
     * Shows the loader and sends the typed amount; the reply shows the rules again and the
     * server's message.
     */
    public void sendWithdrawRequest() {
        // Each tap queues a new request; nothing here blocks a second tap while the first is
        // pending.
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WithdrawRequest request = new WithdrawRequest(this, AppHelper.API_URL + "withdraw",
                new WithdrawResponseListener(this), new WithdrawErrorListener(this));
        // With Volley's default stack the 0 ms timeout reaches HttpURLConnection, where 0 means
        // waiting with no time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Back from the lock screen with RESULT_OK: the withdraw rules are asked for again.
     */
    public void onResultOk() {
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // Same URL as sendWithdrawRequest. Only the request class and the reply listener differ,
        // and both requests share one error listener.
        WithdrawRulesRequest request = new WithdrawRulesRequest(this, AppHelper.API_URL + "withdraw",
                new WithdrawContentResponseListener(this), new WithdrawErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
