package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickHandler;
import app.ui.AppHelper;
import app.ui.ActionClickListener;
import app.ui.AppLockApplication;
import app.ui.DialogClickListener;

/**
 * Bet placed confirmation. Continues to the market's games screen, or home when no market was
 * given (app.ui.ActionClickListener kind 18, app.clicks.ClickHandler kind 21).
 */
public class thankyou extends AppCompatActivity {

    // The "market" extra; compared with "", so it is never null. Empty leads home.
    public String market = "";
    /**
     * No default and no null check, so either flag is null when the bet reply sends none.
     */
    public String isOpen, isClose;

    // Its result goes to TaskDispatcher kind 20, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // The bet reply sends a main-market bet's market and its flags; the other bets send none.
        market = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 18));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(21, this));
        // Registered in onCreate because a launcher has to be registered before the activity is
        // started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(20, this));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Despite its name, reload only runs the session check. RESULT_OK from LockScreen runs the
        // same check again.
        reload();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through resultLauncher.
     */
    public final void reload() {
        // DialogClickListener kind 10 is the close action that goes through resultLauncher.
        AppHelper.showSessionDialog(this, dialog -> new DialogClickListener(this, 10, dialog));
    }
}
