package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Four-digit MPIN lock. The unlock click is clicks.ClickDispatcher kind 8.
 */
public class LockScreen extends AppCompatActivity {

    public static int defaultValue;

    public EditText pinInput;

    public SharedPreferences prefs;

    // The "starting" extra; compared with "", so it is never null. Empty means the screen was
    // launched for a result and returns "lock_passed".
    public String source = "";
}
