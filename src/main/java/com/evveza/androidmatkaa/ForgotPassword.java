/*
 * Collects a mobile number and a new password, posts an OTP request, and posts the reset request
 * once the verification screen reports success. Both steps are Volley posts built with this
 * activity and with listener objects that also receive it. Each uses the same zero-timeout retry
 * policy and its own new request queue. The otp field carries the verified code from the result
 * callback to the reset step, and the launcher must be registered before any verification screen
 * is started through it.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.PasswordResetResponseListener;
import app.ui.PasswordResetErrorListener;
import app.ui.ForgotPasswordErrorListener;
import app.ui.ForgotPasswordRequest;
import app.ui.PasswordResetRequest;
import app.ui.ForgotPasswordResponseListener;
import app.ui.ProgressDialogHelper;

/**
 * Password reset: sends an OTP to the mobile (ForgotPasswordRequest), checks it in
 * OTPVerification through launcher, then resets the password (PasswordResetRequest).
 */
public class ForgotPassword extends AppCompatActivity {

    public EditText mobileInput, passwordInput;

    // The OTP that OTPVerification returned; sent with the reset request.
    public String otp;

    /**
     * Replaced by a new helper on each request; the previous one is not dismissed here.
     */
    public ProgressDialogHelper progressDialog;

    public Context context;

    /**
     * Registered in onCreate because the Activity Result API rejects registration after the
     * activity has started. Its callback is the only caller of resetPassword.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        context = this;
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sendOtp();
            }
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // Comparing from the constant keeps a missing "verification" extra from throwing.
                // A cancelled result, no data, or any other value leaves otp unchanged and sends
                // nothing.
                if (result.getResultCode() == RESULT_OK && data != null && "success".equals(data.getStringExtra("verification"))) {
                    otp = data.getStringExtra("otp");
                    resetPassword();
                }
            }
        });
    }

    /** Checks the fields as the login screen does, then asks the server to send an OTP to the mobile. */
    private void sendOtp() {
        // Both fields are required before any OTP is sent, because the reset later starts straight
        // from the result callback without checking them again.
        if (app.util.ViewHelpers.isEmpty(mobileInput)) {
            mobileInput.setError("Enter mobile number");
            return;
        }
        if (app.util.ViewHelpers.isEmpty(passwordInput)) {
            passwordInput.setError("Enter password");
            return;
        }
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        Request request = new ForgotPasswordRequest(this, AppHelper.API_URL + "forgotOTP", new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this));
        // Zero initial timeout with Volley's default retry count and backoff multiplier;
        // resetPassword uses the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is created for each request, on the application context rather than the
        // activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /** Sends the new password with the verified OTP; PasswordResetResponseListener then opens LockScreen. */
    private void resetPassword() {
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        Request request = new PasswordResetRequest(this, AppHelper.API_URL + "forgotPassword", new PasswordResetResponseListener(this), new PasswordResetErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
