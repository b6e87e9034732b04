package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.AllTopicListener;
import app.callbacks.ResultSubscribeListener;
import app.ui.ActionClickListener;
import app.ui.AppHelper;
import app.ui.WalletNavClickListener;
import app.ui.WalletRequest;

/**
 * Wallet overview: the balance, and links to the transactions, withdraw, played bids and the
 * ledger.
 */
public class Wallet extends AppCompatActivity {

    public TextView balanceText;

    // Its result goes to callbacks.CallbackDispatcher kind 14, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        balanceText = findViewById(R.id.balance);
        // WalletNavClickListener index 0 is on back and index 1 on ledger.
        findViewById(R.id.back).setOnClickListener(new WalletNavClickListener(this, 0));
        findViewById(R.id.ledger).setOnClickListener(new WalletNavClickListener(this, 1));
        // There are two ActionClickListener classes: app.ui's takes the activity first,
        // app.clicks' takes the kind first.
        findViewById(R.id.transactions).setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.withdraw).setOnClickListener(new app.clicks.ActionClickListener(12, this));
        findViewById(R.id.played).setOnClickListener(new app.clicks.ClickDispatcher2(11, this));
        // Registered in onCreate, as AndroidX requires, before the first call to onResultOk.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(14, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    /**
     * Back from the lock screen with RESULT_OK: the balance is asked for again. The reply and a
     * network failure ignore the kind.
     */
    public void onResultOk() {
        // No loader is shown for this request, unlike the other screens. A new queue is built on
        // the application context for each call.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WalletRequest request = new WalletRequest(this, AppHelper.API_URL + "wallet",
                new AllTopicListener(14, this), new ResultSubscribeListener(14, this));
        // Initial timeout 0: under Volley's default stack the wait has no time limit. The default
        // retries and backoff apply.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
