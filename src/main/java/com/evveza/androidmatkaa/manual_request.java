package com.evveza.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Manual deposit claim form: amount, transaction id, note and a screenshot.
 */
public class manual_request extends AppCompatActivity {

    public EditText amountInput, transactionIdInput, noteInput;

    // The picked screenshot as sent to the server; null while no image was picked.
    public String imageData;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
}
