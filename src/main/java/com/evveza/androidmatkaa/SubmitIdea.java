package com.evveza.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Sends an idea or suggestion to the operator. The submit click is ClickHandler kind 10; its reply
 * goes to r1.w_2 kind 10, a network failure to ResultDispatcher kind 12.
 */
public class SubmitIdea extends AppCompatActivity {

    public static int defaultZero;
    public static int screenCode;

    public EditText ideaInput;

    // Made anew by the submit click for each request.
    public ProgressDialogHelper progressDialog;
}
