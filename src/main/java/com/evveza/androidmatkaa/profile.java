package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Edits the user's name and email (ProfileParamsRequest) and changes the password
 * (ProfileRequest).
 */
public class profile extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public EditText nameInput, emailInput;

    public EditText currentPasswordInput, newPasswordInput;

    // The "appkey" preferences.
    public SharedPreferences appPrefs;

    /**
     * Back from the lock screen with RESULT_OK (GameTopicListener kind 1). The form loads nothing
     * from the server and keeps what was typed, so there is nothing to reload.
     */
    public void onResultOk() {
    }
}
