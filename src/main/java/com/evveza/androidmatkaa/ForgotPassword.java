package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Password reset: sends an OTP to the mobile (ForgotPasswordRequest), checks it in
 * OTPVerification through launcher, then resets the password (ForgotPasswordRequest2).
 */
public class ForgotPassword extends AppCompatActivity {

    public EditText mobileInput, passwordInput;

    // The OTP that OTPVerification returned; sent with the reset request.
    public String otp;

    public ProgressDialogHelper progressDialog;

    public Context context;

    public ActivityResultLauncher<Intent> launcher;
}
