package com.evveza.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Mobile and password login. The login reply goes to LoginResponseListener, which opens
 * OTPVerification through launcher; TaskDispatcher kind 17 handles that result.
 */
public class login extends AppCompatActivity {

    public static int screenCode;
    public static int defaultZero;

    public EditText mobileInput, passwordInput;

    public ProgressDialogHelper progressDialog;

    // Filled from the login reply and stored once the OTP is verified. An empty pendingUsername
    // leads to MainActivity2, any other value to LoginUsername, so none of them may be null.
    public String userName = "";
    public String userEmail = "";
    public String pendingUsername = "";

    public ActivityResultLauncher<Intent> launcher;
}
