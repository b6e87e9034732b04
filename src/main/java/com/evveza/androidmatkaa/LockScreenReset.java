package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Changes the MPIN (old and new PIN). The change click is LockScreenPinClickListener kind 1.
 */
public class LockScreenReset extends AppCompatActivity {

    public static int defaultValue;
    public static int defaultZero;

    public EditText oldPinInput, newPinInput;

    public SharedPreferences preferences;
}
