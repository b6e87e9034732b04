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
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;
import app.ui.StarlineMarketsErrorListener;
import app.ui.StarlineMarketsCallback;
import app.ui.StarlineMarketsRequest;

/**
 * List of starline markets; a row opens its timings (StarlineMarketClickListener). The reply goes
 * to StarlineMarketsCallback, a network failure to StarlineMarketsErrorListener.
 */
public class starline_markets extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ProgressDialogHelper loadingDialog;

    // Its result goes to callbacks.CallbackDispatcher kind 25, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_markets);
        recyclerView = findViewById(R.id.recycler_view);
        // Registered in onCreate because a launcher has to be registered before the activity is
        // started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(25, this));
        // The same request as after LockScreen.
        onResultOk();
    }

    @Override
    public final void onResume() {
        // Called before the session check, so the check sees the state onAppResumed leaves.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 17).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 17, dialog));
    }

    /**
     * Back from LockScreen: asks the server for the market list again.
     */
    public final void onResultOk() {
        // A new loader on each call, so the field always holds the one shown for the latest
        // request.
        loadingDialog = new ProgressDialogHelper(this);
        loadingDialog.show();
        // Each call builds a new queue. Rows are filled only by StarlineMarketsCallback, so
        // nothing is shown until the reply arrives.
        Volley.newRequestQueue(this).add(new StarlineMarketsRequest(this, AppHelper.API_URL + "starline-markets", new StarlineMarketsCallback(this), new StarlineMarketsErrorListener(this)));
    }
}
