/*
 * Loads one notice from the server and shows it in the page's WebView. onCreate shows the loader
 * and posts the session token to the "notice" endpoint. It hands the reply and any network error
 * to two dispatchers built with this activity; the back view just finishes.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Notice page: the server's HTML "content" shown in a WebView. The reply goes to TaskDispatcher's
 * default kind, a network failure to callbacks.CallbackDispatcher's default kind. The Notifications screen's "Notice"
 * button opens it.
 */
public class notice extends AppCompatActivity {

    /**
     * Public, like webView, and the dispatchers are given this activity, so they can reach it.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        progressDialog.show();
        // Each opening of the page sends a fresh request on a new Volley queue.
        StringRequest request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "notice", new TaskDispatcher(0, this), new callbacks.CallbackDispatcher(0, this)) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The token saved under "session" in the "appkey" preferences, or null when none
                // is stored.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
