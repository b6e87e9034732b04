package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogClickListener;
import app.ui.FinishClickListener;

/**
 * Single, double and triple patti entry (game "singlepatti"). The back view is FinishClickListener,
 * the session dialog's close is DialogClickListener kind 7. No code of the app enters or places
 * bets on this screen.
 */
public class SpDpTp extends AppCompatActivity {

    public static int defaultZero;

    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("market"));
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        // No result callback exists for this screen.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public final void onResume() {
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
     * stored. Its close view opens LockScreen (DialogClickListener kind 7).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, b -> new DialogClickListener(this, 7, b));
    }
}
