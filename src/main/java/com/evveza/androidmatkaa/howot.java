package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.GameRulesRequest;
import app.ui.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "How to play" page: the game rules content, asked for with GameRulesRequest, shown in a WebView
 * as the notice page shows its content.
 */
public class howot extends AppCompatActivity {

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howot);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(19, this));
        progressDialog.show();
        // The reply's "content" is the rules page; any other reply goes to the error dialog.
        Volley.newRequestQueue(getApplicationContext()).add(new GameRulesRequest(this, AppHelper.API_URL + "game_rules", response -> {
            progressDialog.dismiss();
            try {
                webView.loadDataWithBaseURL(null, new JSONObject(response).getString("content"), "text/html", "utf-8", null);
            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    AppHelper.showErrorDialog(howot.this, new JSONObject(response));
                } catch (JSONException parseError) {
                    AppHelper.showErrorDialog(howot.this, new JSONObject());
                }
            }
        }, error -> {
            error.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(howot.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (callbacks.CallbackDispatcher kind 19): the session
     * message is shown while the app is locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 8));
    }
}
