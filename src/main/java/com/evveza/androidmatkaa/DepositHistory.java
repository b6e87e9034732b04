package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.DepositHistoryErrorListener;
import app.ui.DepositHistoryMobileRequest;
import app.ui.DepositHistoryResponseListener;
import app.ui.ProgressDialogHelper;

/**
 * List of the user's manual deposit requests, each with its screenshot.
 */
public class DepositHistory extends AppCompatActivity {

    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    /**
     * Back from the lock screen with RESULT_OK: the history is asked for again.
     */
    public void onResultOk() {
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        DepositHistoryMobileRequest request = new DepositHistoryMobileRequest(this, AppHelper.API_URL + "deposit_history",
                new DepositHistoryResponseListener(this), new DepositHistoryErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
