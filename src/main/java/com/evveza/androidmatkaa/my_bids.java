package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogActionListener;
import app.ui.MyBidsClickListener2;
import app.ui.MyBidsClickListener3;
import app.ui.MyBidsClickListener4;
import app.ui.MyBidsClickListener5;

/**
 * "My bids" hub: buttons for the bid, win and result histories of the main, starline and jackpot
 * markets (MyBidsClickListener2 to 5), plus the bottom navigation.
 */
public class my_bids extends AppCompatActivity {

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        // The four listener classes are shared; the kind picks the target. MyBidsClickListener2
        // kinds 1, 0 and 2 are main bid history, starline win history and home.
        findViewById(R.id.main_bid_history).setOnClickListener(new MyBidsClickListener2(this, 1));
        findViewById(R.id.main_result_history).setOnClickListener(new MyBidsClickListener4(this, 0));
        findViewById(R.id.starline_bid_history).setOnClickListener(new MyBidsClickListener3(this, 1));
        findViewById(R.id.starline_win_history).setOnClickListener(new MyBidsClickListener2(this, 0));
        findViewById(R.id.starline_result_history).setOnClickListener(new MyBidsClickListener5(this, 0));
        findViewById(R.id.jackpot_bid_history).setOnClickListener(new MyBidsClickListener4(this, 1));
        findViewById(R.id.jackpot_win_history).setOnClickListener(new MyBidsClickListener3(this, 0));
        findViewById(R.id.home).setOnClickListener(new MyBidsClickListener2(this, 2));
        findViewById(R.id.my_bids).setOnClickListener(new MyBidsClickListener4(this, 2));
        findViewById(R.id.passbook).setOnClickListener(new MyBidsClickListener3(this, 2));
        findViewById(R.id.funds).setOnClickListener(new MyBidsClickListener5(this, 1));
        // Kind 22 calls onResultOk on RESULT_OK, so the session message can come back after the
        // lock screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(22, this));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // onResultOk is this screen's session message method, so every resume can show it.
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (callbacks.CallbackDispatcher kind 22): the session
     * message is shown while the app is locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        // The close view goes through DialogActionListener kind 12, which opens LockScreen through
        // lockScreenLauncher.
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 12, dialog));
    }
}
