package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;

import java.util.ArrayList;

/**
 * Game tiles of one delhi market: OddEven, digit_based_jodi, group_jodi and jodi_bulk, each opened
 * with the market and numberList as the "list" extra.
 */
public class DelhiGames extends AppCompatActivity {

    // The "market" extra.
    public String market = "";

    /**
     * Filled by prepareNumberList with the 100 jodis and passed on as the "list" extra.
     */
    public ArrayList<String> numberList = new ArrayList<>();

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_games);
        if (getIntent().getStringExtra("market") != null) {
            market = getIntent().getStringExtra("market");
        }
        ((TextView) findViewById(R.id.market_name)).setText(market);
        findViewById(R.id.single).setOnClickListener(new app.ui.ActionClickListener(this, 3));
        findViewById(R.id.digit_jodi).setOnClickListener(new ClickDispatcher2(3, this));
        findViewById(R.id.group_jodi).setOnClickListener(new clicks.ClickDispatcher(5, this));
        findViewById(R.id.jodi_bulk).setOnClickListener(new ActionClickListener(6, this));
        // No result callback exists for this screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 1).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 1, dialog));
    }

    /**
     * Fills numberList with the jodis "00" to "99".
     */
    public final void prepareNumberList() {
        // Cleared first, so repeated calls still leave exactly 100 entries and never duplicates.
        numberList.clear();
        for (int i = 0; i < 100; i++) {
            // Each entry is two characters: 7 becomes "07" and 42 stays "42". The first ten
            // entries need the leading zero.
            numberList.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }
}
