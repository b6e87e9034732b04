package com.evveza.androidmatkaa;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callbacks.AllTopicListener;
import app.callbacks.ResultSubscribeListener;
import app.ui.AppHelper;
import app.ui.WalletRequest;

/**
 * Wallet overview: the balance, and links to the transactions, withdraw, played bids and the
 * ledger.
 */
public class Wallet extends AppCompatActivity {

    public static int defaultZero;

    public TextView balanceText;

    /**
     * Back from the lock screen with RESULT_OK: the balance is asked for again. The reply and a
     * network failure ignore the kind.
     */
    public void onResultOk() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WalletRequest request = new WalletRequest(this, AppHelper.API_URL + "wallet",
                new AllTopicListener(14, this), new ResultSubscribeListener(14, this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
