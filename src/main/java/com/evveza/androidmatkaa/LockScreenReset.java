/*
 * Builds the MPIN change screen: it opens the "appkey" preferences, finds the old and new PIN
 * fields, and gives every click to a listener object built with this activity and a kind number.
 * The checks and navigation therefore live in those listeners, not in this class.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.ActionClickListener;
import app.ui.LockScreenClickListener;
import app.ui.LockScreenPinClickListener;
import app.ui.NavigationClickListener;
import clicks.ClickDispatcher;

/**
 * Changes the MPIN (old and new PIN). The change click is LockScreenPinClickListener kind 1.
 */
public class LockScreenReset extends AppCompatActivity {

    public EditText oldPinInput, newPinInput;

    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_reset);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        oldPinInput = findViewById(R.id.old_pin);
        newPinInput = findViewById(R.id.new_pin);
        // Submit and passbook share LockScreenPinClickListener, told apart by kinds 1 and 0.
        // Logout and home likewise share LockScreenClickListener with kinds 1 and 0.
        findViewById(R.id.submit).setOnClickListener(new LockScreenPinClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.support).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.logout).setOnClickListener(new LockScreenClickListener(this, 1));
        // Bottom navigation.
        findViewById(R.id.home).setOnClickListener(new LockScreenClickListener(this, 0));
        findViewById(R.id.passbook).setOnClickListener(new LockScreenPinClickListener(this, 0));
        findViewById(R.id.funds).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(9, this));
    }
}
