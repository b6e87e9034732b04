package com.evveza.androidmatkaa;

import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Sends coins to another user's mobile number; the user's password confirms the transfer.
 */
public class TransferCoin extends AppCompatActivity {

    public EditText amountInput, mobileInput, passwordInput;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from the lock screen with RESULT_OK. The form loads nothing from the server and keeps
     * what was typed, so there is nothing to reload.
     */
    public void onResultOk() {
    }
}
