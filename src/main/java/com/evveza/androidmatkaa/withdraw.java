package com.evveza.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawContentResponseListener;
import app.ui.WithdrawErrorListener;
import app.ui.WithdrawRulesRequest;

/**
 * Withdrawal request form, with the server's withdraw rules shown as HTML.
 */
public class withdraw extends AppCompatActivity {

    public static int defaultZero;

    public EditText amountInput;

    // The withdraw rules (HTML).
    public TextView contentText;

    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from the lock screen with RESULT_OK: the withdraw rules are asked for again.
     */
    public void onResultOk() {
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WithdrawRulesRequest request = new WithdrawRulesRequest(this, AppHelper.API_URL + "withdraw",
                new WithdrawContentResponseListener(this), new WithdrawErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
