package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Forced-update screen, opened by SplashCallback with the extras "link" and "log".
 */
public class Update extends AppCompatActivity {
}
