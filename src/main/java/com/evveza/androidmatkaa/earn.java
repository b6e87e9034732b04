package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Refer and earn: shares the user's own referral code and applies a code the user was given.
 */
public class earn extends AppCompatActivity {

    public static int defaultZero;
    public static int screenCode;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public EditText referralInput;

    // Address of the request that applies the typed referral code.
    public String referralUrl;

    // Hidden once a referral code has been applied.
    public View submitLayout;
}
