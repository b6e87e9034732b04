/*
 * Shows a single PIN field whose submit is handled by a listener that receives this activity.
 * onCreate exposes the field and the "appkey" preferences as public fields for that listener.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.ActionClickListener;

/**
 * First-time MPIN set-up. The submit click is app.ui.ActionClickListener kind 6.
 */
public class SetMPin extends AppCompatActivity {

    public EditText pinInput;

    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);
        // Set before the listener is attached, so it is ready by the first click.
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 6));
    }
}
