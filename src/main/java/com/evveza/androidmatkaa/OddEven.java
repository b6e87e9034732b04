package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.ClickDispatcher;
import app.ui.OddEvenClickListener;

import java.util.ArrayList;

/**
 * Odd/even digit bets: each add (OddEvenClickListener) appends the five odd or even digits, the
 * confirm (OddEvenClickListener 0) shows bet_confirm, whose submit is DialogClickListener kind 6.
 * The open and close buttons are clicks.ClickDispatcher kind 10 and app.clicks.ClickDispatcher2
 * kind 6.
 */
public class OddEven extends AppCompatActivity implements BetItemListener {

    public EditText amountInput;

    // Checked: odd digits, otherwise even.
    public CompoundButton oddOption;

    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> sessionList = new ArrayList<>();

    // numberList and sessionList joined with commas, set by the confirm click.
    public String numbers, sessions;

    // 0 is OPEN (the open button), any other value CLOSE (the close button).
    public int sessionIndex;

    public int totalAmount;

    public RecyclerView betList;

    public View submitLayout;

    public TextView totalBidsView, totalAmountView;

    public TextView openButton, closeButton;

    // The "market" extra, and the starline/delhi "timing" sent to place-bet; never null.
    public String marketName = "";
    public String timing = "";

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        // extra never returns null, so the title and the place-bet values are "" when the extra is
        // missing.
        marketName = extra("market");
        timing = extra("timing");
        ((TextView) findViewById(R.id.title)).setText(marketName);
        amountInput = findViewById(R.id.amount_input);
        oddOption = findViewById(R.id.odd_option);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);

        findViewById(R.id.back).setOnClickListener(new ClickHandler(6, this));
        // Add is kind 1 of OddEvenClickListener. The confirm button below is kind 0.
        findViewById(R.id.add).setOnClickListener(new OddEvenClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new OddEvenClickListener(this, 0));
        openButton.setOnClickListener(new clicks.ClickDispatcher(10, this));
        // Both session listeners must be attached before the performClick below, which runs one of
        // them to set the starting session.
        closeButton.setOnClickListener(new ClickDispatcher2(6, this));
        // Starts in the open session while it takes bets ("open_av"), else in the close session.
        (extra("open_av").equals("1") ? openButton : closeButton).performClick();
        // No result callback exists for this screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    private String extra(String name) {
        // A missing extra becomes "". A missing "open_av" therefore starts the screen in the close
        // session.
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 3).
     */
    public final void showSessionDialog() {
        // app.ui.ClickDispatcher kind 3 opens LockScreen through lockScreenLauncher.
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 3, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // totalAmount is replaced by the value deleteBet returns. The three lists are handed over
        // with one position, so one bet is removed from each.
        totalAmount = BetHelper.deleteBet(position, this, betList, submitLayout, totalBidsView, totalAmountView, numberList, amountList, sessionList);
    }
}
