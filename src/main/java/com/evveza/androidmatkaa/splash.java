package com.evveza.androidmatkaa;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: fetches the app config, stores it, subscribes the push topics and routes to
 * Update, LockScreen or login. SplashCallback, SplashCallback2 and GameTopicListener carry the flow.
 */
public class splash extends AppCompatActivity {

    public static int state;

    // The "appkey" preferences that the splash callbacks read and write.
    public SharedPreferences prefs;
}
