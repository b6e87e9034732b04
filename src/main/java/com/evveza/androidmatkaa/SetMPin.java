package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First-time MPIN set-up. The submit click is app.ui.ActionClickListener kind 6.
 */
public class SetMPin extends AppCompatActivity {

    public EditText pinInput;

    public SharedPreferences preferences;
}
