package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Videos page: the server's HTML "content" (embedded players) shown in a WebView. The reply goes
 * to TaskDispatcher kind 11, a network failure to callbacks.CallbackDispatcher kind 13.
 */
public class Videos extends AppCompatActivity {

    /**
     * Built when the activity is constructed, before onCreate.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public WebView webView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        // Back goes through ClickDispatcher2 kind 10, which takes the kind first.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(10, this));
        webView = findViewById(R.id.web_view);
        // The players in the page need JavaScript, as the deposit video does.
        webView.getSettings().setJavaScriptEnabled(true);
        // Back from LockScreen with RESULT_OK the session message shows again while the app is
        // still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code leaves the screen as it is.
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
        // Shown before the request is queued; only the kind 11 reply or the kind 13 failure
        // follows.
        progressDialog.show();
        // Only the session is posted; Volley form-encodes the map from getParams for a POST.
        StringRequest request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "videos", new TaskDispatcher(11, this), new callbacks.CallbackDispatcher(13, this)) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // When no session is stored, getString returns null and that null goes into the
                // map.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Initial timeout 0: under Volley's default stack there is no time limit. The default
        // retries and backoff apply.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public final void onResume() {
        // Same order as the other lock-aware screens: resume bookkeeping, the session dialog, then
        // super.onResume.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, the mirror of onResume.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 7).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 7, dialog));
    }
}
