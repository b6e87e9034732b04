package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.AppHelper;
import app.ui.EarnMobileParamsRequest;
import app.ui.ProgressDialogHelper;
import clicks.ClickDispatcher;

/**
 * Refer and earn: shares the user's own referral code and applies a code the user was given.
 */
public class earn extends AppCompatActivity {

    /**
     * This is built with the activity as the object is made, before onCreate.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public EditText referralInput;

    // Address of the request that applies the typed referral code.
    public String referralUrl;

    // Hidden once a referral code has been applied.
    public View submitLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        ((TextView) findViewById(R.id.code)).setText(getSharedPreferences("appkey", MODE_PRIVATE).getString("code", ""));
        findViewById(R.id.share).setOnClickListener(new ActionClickListener(this, 12));
        referralInput = findViewById(R.id.referral_code);
        submitLayout = findViewById(R.id.submit_layout);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(13, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(19, this));
        referralUrl = AppHelper.API_URL + "earn_code";

        // Whether a code was applied already (callbacks.CallbackDispatcher hides the form then).
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        EarnMobileParamsRequest request = new EarnMobileParamsRequest(this, AppHelper.API_URL + "earn",
                new callbacks.CallbackDispatcher(27, this), new TaskDispatcher(15, this));
        // A timeout of 0 is passed to the connection, where 0 means it waits with no limit. The
        // retry count and backoff stay at Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
