package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.SplashResponseListener;
import app.ui.SplashErrorListener;

/**
 * Start screen: fetches the app config, stores it, subscribes the push topics and routes to
 * Update, LockScreen or login. SplashResponseListener, SplashErrorListener and GameTopicListener carry the flow.
 */
public class splash extends AppCompatActivity {

    // The "appkey" preferences that the splash callbacks read and write.
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assigned before the request is queued, because the listeners read and write prefs when
        // the reply or the failure arrives.
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        // Runs on every start, and nothing else on this screen moves on, so where the app goes
        // next depends only on these two listeners.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppHelper.API_URL + "splash", new SplashResponseListener(this), new SplashErrorListener(this)));
    }
}
