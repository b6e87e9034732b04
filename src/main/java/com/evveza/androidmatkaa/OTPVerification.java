package com.evveza.androidmatkaa;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
}
