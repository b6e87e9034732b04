package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.RecoverAccountListener;
import clicks.ClickDispatcher;

/**
 * Four-digit MPIN lock. The unlock click is clicks.ClickDispatcher kind 8.
 */
public class LockScreen extends AppCompatActivity {

    public EditText pinInput;

    public SharedPreferences prefs;

    // The "starting" extra; compared with "", so it is never null. Empty means the screen was
    // launched for a result and returns "lock_passed".
    public String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        // The same "appkey" preferences file that the other screens read for session and mpin.
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        // splash sends "starting"="1" on a cold start; the lock checks of other screens send nothing.
        if (getIntent().hasExtra("starting")) {
            // Read only when the extra is present, so source otherwise keeps its "" default.
            source = getIntent().getStringExtra("starting");
        }
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(8, this));
        findViewById(R.id.recover).setOnClickListener(new RecoverAccountListener(this));
    }
}
