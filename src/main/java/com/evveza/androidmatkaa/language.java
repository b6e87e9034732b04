package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Language choice. Its lock-screen result goes to ResultDispatcher kind 18.
 */
public class language extends AppCompatActivity {

    public static int screenCode;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
