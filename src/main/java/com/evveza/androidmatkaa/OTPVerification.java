package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.AppHelper;
import app.ui.OtpErrorListener;
import app.ui.OtpSendRequest;
import app.ui.OtpSentResponseListener;
import app.ui.ProgressDialogHelper;

/**
 * Checks the 4-digit OTP sent to mobile and returns the result to its caller (RESULT_OK with
 * "verification" = "success" and the typed "otp").
 */
public class OTPVerification extends AppCompatActivity {

    public EditText otpInput;

    // The "mobile" extra the caller sends.
    public String mobile;

    // Sent as "otp" with the resend request. Verify does nothing while it is null.
    public String verificationData;

    public ProgressDialogHelper progressDialog;

    // Reads resend_otp when a resend is allowed, and "wait N sec" while the countdown runs.
    public TextView resendButton;

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        // Kept as a field so listeners that receive this activity can use it as a Context.
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        // Nothing else gives the resend request's "otp" a value; set, it lets Verify run.
        verificationData = "";
        otpInput = findViewById(R.id.otp);
        resendButton = findViewById(R.id.timer);
        // Submit is app.ui.ActionClickListener kind 5. Resend is app.clicks.ClickHandler kind 5, a
        // different class with the same number.
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 5));
        resendButton.setOnClickListener(new ClickHandler(5, this));

        // ForgotPassword sends the OTP before opening this screen ("otp_sent"), so only the resend
        // countdown starts; for the other callers the OTP is sent here and its reply starts it.
        progressDialog = new ProgressDialogHelper(this);
        if (getIntent().getBooleanExtra("otp_sent", false)) {
            new app.ui.OtpCountDownTimer(new OtpSentResponseListener(this)).start();
            // Returns so a caller that already sent the OTP does not trigger a second send.
            return;
        }
        progressDialog.show();
        OtpSendRequest request = new OtpSendRequest(this, AppHelper.API_URL + "forgotOTP", new OtpSentResponseListener(this), new OtpErrorListener(this));
        // The initial timeout is 0 ms, which the connection treats as no limit. The retry count is
        // Volley's default.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the application context, so the queue does not hold this activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
