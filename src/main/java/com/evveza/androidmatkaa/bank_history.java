package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.BankHistoryErrorListener;
import app.ui.BankHistoryRequest;
import app.ui.BankHistoryResponseHandler;
import app.ui.ProgressDialogHelper;

/**
 * History of the payout details the user submitted, with each change's status.
 */
public class bank_history extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from the lock screen with RESULT_OK: the history is asked for again.
     */
    public void onResultOk() {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        BankHistoryRequest request = new BankHistoryRequest(this, AppHelper.API_URL + "bank_history",
                new BankHistoryResponseHandler(this), new BankHistoryErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
