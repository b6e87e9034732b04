package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;

/**
 * One chart page, the "href" extra, shown in a WebView.
 */
public class charts extends AppCompatActivity {

    public WebView webView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        // The page comes from the "href" extra and needs JavaScript on to draw the chart.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("href"));
        // The launcher is registered in onCreate because it has to exist before the screen starts.
        // showSessionDialog, run from onResume, launches through it.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(14, this));
    }

    @Override
    public final void onResume() {
        // The app lock hears of the resume before the session message is shown.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This runs after super.onPause, so the lock is told on every pause of this screen.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through lockScreenLauncher.
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> v -> {
            dialog.dismiss();
            // LockScreen's result goes to TaskDispatcher kind 14, which calls reload when the
            // result is RESULT_OK.
            lockScreenLauncher.launch(new Intent(charts.this, LockScreen.class));
        });
    }

    /**
     * Back from the lock screen with RESULT_OK (TaskDispatcher kind 14): the screen is built again,
     * which loads the chart page afresh.
     */
    public void reload() {
        recreate();
    }
}
