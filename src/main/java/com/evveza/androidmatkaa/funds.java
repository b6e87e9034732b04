/*
 * Binds every control of the funds screen to a click listener built with this activity; five
 * listener classes each serve three views, told apart by an index from 0 to 2, and only the
 * generate-points listener takes no index. It then registers the lock-screen launcher, whose
 * RESULT_OK path ends in reload.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.ui.FundsActionClickListener;
import app.ui.FundsClick;
import app.ui.FundsClickListener;
import app.ui.FundsClickListener2;
import app.ui.FundsGenerateClickListener;
import app.ui.FundsNavClickListener;

/**
 * Funds hub: deposit, withdraw, payout details, the histories and free points.
 */
public class funds extends AppCompatActivity {

    // Its result goes to ResultDispatcher kind 15, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_funds);
        // Deposit and withdraw each have a button on top and a row below, with their own listeners.
        findViewById(R.id.add_money).setOnClickListener(new FundsNavClickListener(this, 1));
        // Views sharing a listener class differ only by the index passed in, so keep each index
        // with its view when moving or adding buttons.
        findViewById(R.id.withdraw).setOnClickListener(new FundsNavClickListener(this, 0));
        findViewById(R.id.add_points).setOnClickListener(new FundsClickListener(this, 0));
        findViewById(R.id.withdraw_points).setOnClickListener(new FundsClick(this, 1));
        findViewById(R.id.bank_details).setOnClickListener(new FundsClick(this, 0));
        findViewById(R.id.bank_history).setOnClickListener(new FundsClickListener(this, 1));
        findViewById(R.id.deposit_history).setOnClickListener(new FundsActionClickListener(this, 1));
        findViewById(R.id.deposit_transactions).setOnClickListener(new FundsActionClickListener(this, 0));
        findViewById(R.id.withdraw_history).setOnClickListener(new FundsClickListener2(this, 0));
        findViewById(R.id.back).setOnClickListener(new FundsClickListener2(this, 1));
        // The one listener here built without an index.
        findViewById(R.id.generate_points).setOnClickListener(new FundsGenerateClickListener(this));
        findViewById(R.id.home).setOnClickListener(new FundsClickListener(this, 2));
        findViewById(R.id.my_bids).setOnClickListener(new FundsClick(this, 2));
        findViewById(R.id.passbook).setOnClickListener(new FundsNavClickListener(this, 2));
        findViewById(R.id.funds).setOnClickListener(new FundsActionClickListener(this, 2));
        findViewById(R.id.support).setOnClickListener(new FundsClickListener2(this, 2));
        // registerForActivityResult has to run in onCreate, before the activity is started,
        // because AndroidX throws an IllegalStateException when it is called later.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(15, this));
    }

    /**
     * The screen loads nothing from the server, so a reload rebuilds it.
     */
    public void reload() {
        // recreate destroys this activity and runs onCreate again, which binds every listener and
        // registers the launcher anew.
        recreate();
    }
}
