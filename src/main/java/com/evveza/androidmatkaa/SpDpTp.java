package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BetHelper;
import app.ui.BetItemListener;
import app.ui.DialogClickListener;
import app.ui.SpDpTpBackClickListener;

import java.util.ArrayList;

/**
 * Single, double and triple patti entry (game "singlepatti"): a digit, the kinds of panna and an amount; Add
 * queues every panna of those kinds whose digit sum ends in the digit, Submit confirms and places them. The
 * back view is SpDpTpBackClickListener, the session dialog's close is DialogClickListener kind 7.
 */
public class SpDpTp extends AppCompatActivity implements BetItemListener {

    public ActivityResultLauncher<Intent> resultLauncher;

    public EditText digit, amount;

    public CheckBox spCheck, dpCheck, tpCheck;

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    public int totalAmount;

    // The "market" extra, and the session the bets go in: OPEN while it takes bets ("open_av" "1"), else CLOSE.
    public String market = "";
    public String session = "";

    public RecyclerView recyclerView;

    public View bottomBar;

    public TextView totalBidsText, totalAmountText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);
        market = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        // Anything but "1", including a missing extra, puts the bets in CLOSE.
        session = "1".equals(getIntent().getStringExtra("open_av")) ? "OPEN" : "CLOSE";
        ((TextView) findViewById(R.id.title)).setText(market);
        digit = findViewById(R.id.digit);
        amount = findViewById(R.id.amount);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomBar = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        findViewById(R.id.add).setOnClickListener(view -> addBets());
        findViewById(R.id.submit).setOnClickListener(view -> submitBets());
        findViewById(R.id.back).setOnClickListener(new SpDpTpBackClickListener(this));
        // No result callback exists for this screen.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    /**
     * Queues every panna of the checked kinds whose digit sum ends in the digit, at the amount, and shows the list
     * and totals.
     */
    public final void addBets() {
        // Read once, so every bet queued by this add shares the same amount string.
        String entered = amount.getText().toString();
        // Only emptiness is checked here. The digit is later matched as text against
        // BetHelper.pannaDigit.
        if (digit.getText().toString().isEmpty()) {
            digit.setError("Enter valid number");
            return;
        } else if (entered.isEmpty() || AppHelper.outsideBetLimits(amount)) {
            amount.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        // checks[k] pairs with tables[k]: SP with single pannas, DP with double, TP with triple.
        CheckBox[] checks = {spCheck, dpCheck, tpCheck};
        int[] tables = {R.array.single_pannas, R.array.double_pannas, R.array.triple_pannas};
        for (int kind = 0; kind < checks.length; kind++) {
            if (!checks[kind].isChecked()) {
                continue;
            }
            for (String panna : getResources().getStringArray(tables[kind])) {
                // Under the rule above, digit 1 queues panna 128, since 1+2+8 = 11 ends in 1.
                if (BetHelper.pannaDigit(panna).equals(digit.getText().toString())) {
                    // All three lists grow together, so index i stays one bet.
                    numbers.add(panna);
                    amounts.add(entered);
                    types.add(session);
                }
            }
        }
        // With nothing checked or no match, nothing is queued, but the list and totals are still
        // redrawn.
        totalAmount = BetHelper.showBets(this, recyclerView, bottomBar, totalBidsText, totalAmountText, numbers, amounts, types);
    }

    /** Confirms the queued bets when the wallet covers them and places them on the market. */
    public final void submitBets() {
        // Submit does nothing while the queue is empty.
        if (numbers.size() > 0) {
            // The confirm click dismisses the dialog before placing the bets.
            BetHelper.confirmBets(this, market, numbers, amounts, types, totalAmount, dialog -> view -> {
                dialog.dismiss();
                // The three lists go as comma-joined strings in the same order. Two arguments are
                // passed empty.
                BetHelper.placeBet(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types), "", market, "");
            });
        }
    }

    /** The row's delete button: drops the bet and shows the list and totals again. */
    @Override
    public final void onItemClick(int position) {
        // deleteBet removes index position from all three lists together and returns the new
        // total.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bottomBar, totalBidsText, totalAmountText, numbers, amounts, types);
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // This runs before super.onResume, so the lock state is updated and the session dialog
        // checked each time the screen returns.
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
        AppHelper.showSessionDialog(this, dialog -> new DialogClickListener(this, 7, dialog));
    }
}
