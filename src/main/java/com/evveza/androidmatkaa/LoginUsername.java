package com.evveza.androidmatkaa;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks a logged-in user for a display name. The submit click is app.clicks.ClickHandler kind 4.
 */
public class LoginUsername extends AppCompatActivity {

    public EditText usernameInput;
}
