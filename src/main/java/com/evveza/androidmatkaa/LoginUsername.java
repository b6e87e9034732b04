package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.clicks.ClickHandler;

/**
 * Asks a logged-in user for a display name. The submit click is app.clicks.ClickHandler kind 4.
 */
public class LoginUsername extends AppCompatActivity {

    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        usernameInput = findViewById(R.id.name);
        // usernameInput is public because ClickHandler kind 4 gets only this activity.
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(4, this));
    }
}
