package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Played bets, opened from Wallet (app.clicks.ClickDispatcher2 kind 11).
 */
public class played extends AppCompatActivity {

    // The session message's close view opens LockScreen through it (DialogActionListener kind 13).
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
