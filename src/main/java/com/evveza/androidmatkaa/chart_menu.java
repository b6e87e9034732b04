package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ChartMarketsResponseListener;
import app.ui.ChartMenuErrorListener;
import app.ui.ChartMenuRequest;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

/**
 * List of markets, each with its jodi and panel chart buttons. The market names come from
 * ChartMenuRequest, whose reply ChartMarketsResponseListener appends to markets.
 */
public class chart_menu extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    /**
     * Created empty when the activity is constructed, so it is never null when the reply arrives.
     */
    public ArrayList<String> markets = new ArrayList<>();

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Back from LockScreen with RESULT_OK the session message shows again while the app is
        // still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code leaves the screen as it is.
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
        // Shown before the request is queued.
        progressDialog.show();
        // No retry policy is set, so Volley's default timeout and retries apply, unlike the
        // zero-timeout screens.
        Volley.newRequestQueue(getApplicationContext()).add(new ChartMenuRequest(this, AppHelper.API_URL + "chart_menu",
                new ChartMarketsResponseListener(this), new ChartMenuErrorListener(this)));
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 10).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 10, dialog));
    }
}
