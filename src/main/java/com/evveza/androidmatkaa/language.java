/*
 * Lets the user pick English or Hindi; each button hands its language code to LocaleUtils and
 * closes the screen. Every resume reports to AppLockApplication and shows the session dialog,
 * whose close view starts the lock screen through lockScreenLauncher. onPause reports the pause,
 * so the two lock hooks come in pairs.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.LocaleUtils;

/**
 * Language choice. Its lock-screen result goes to ResultDispatcher kind 18.
 */
public class language extends AppCompatActivity {

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Registered in onCreate, since Activity Result launchers must be registered before the
        // activity is started; the dialog's close view launches it later.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultDispatcher(18, this));
        findViewById(R.id.english).setOnClickListener(view -> choose("en"));
        findViewById(R.id.hindi).setOnClickListener(view -> choose("hi"));
    }

    /**
     * One handler serves both buttons: "en" for English, "hi" for Hindi. Finishing right after the
     * save leaves the screen as soon as the choice is stored.
     */
    private void choose(String code) {
        LocaleUtils.setLanguage(this, code);
        finish();
    }

    /**
     * The session dialog of MainActivity2.showSessionDialog; its close launches LockScreen
     * (DialogConfirmClick kind 9), whose result ResultDispatcher kind 18 checks again.
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 9));
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    @Override
    public void onResume() {
        // The dialog check runs on every resume, so it appears again whenever the user comes back
        // to this screen.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }
}
