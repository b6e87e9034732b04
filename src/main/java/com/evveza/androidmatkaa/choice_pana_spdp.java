package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.ActionClickListener;
import app.ui.AppLockApplication;
import app.ui.BackClickListener;
import app.ui.BetItemListener;
import app.ui.DialogActionListener;

import clicks.ClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Choice panna: up to three digits, an empty one matching any digit, bet on every matching single,
 * double and/or triple panna. Add is clicks.ClickDispatcher kind 17, open/close are
 * app.clicks.ActionClickListener kind 14 / app.clicks.ClickDispatcher2 kind 13, submit is
 * app.ui.ActionClickListener kind 11 and its confirm app.ui.ClickDispatcher kind 11.
 */
public class choice_pana_spdp extends AppCompatActivity implements BetItemListener {

    /**
     * These are the three choice digits and the amount played on each matching panna.
     */
    public EditText digitOne, digitTwo, digitThree, amount;

    // Which panna lists the digits are matched against.
    public CheckBox spCheck, dpCheck, tpCheck;
    /**
     * This stays empty when no "list" extra comes, and then no single panna can match.
     */
    public ArrayList<String> spPanas = new ArrayList<>();
    public ArrayList<String> dpPanas = new ArrayList<>();
    public ArrayList<String> tpPanas = new ArrayList<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    /**
     * Amounts are kept as typed text, one per entry in numbers.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    // numbers and types joined with commas, set by the submit click.
    public String numbersJoined, typesJoined;

    // 0 OPEN, 1 CLOSE.
    public int session;

    public TextView openButton, closeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String openAvailable = "";

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View bottomBar;

    public TextView totalBidsText, totalAmountText;

    /**
     * This is the sum of amounts. BetHelper.deleteBet returns the new value after a row is
     * removed.
     */
    public int totalAmount;

    // The session message's close view opens LockScreen through it (DialogActionListener kind 7).
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pana_spdp);
        marketName = extra("market");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // The "list" extra holds the single pannas (a copy: games refills the same list object);
        // the double and triple pannas come from the panna tables.
        if (getIntent().getSerializableExtra("list") != null) {
            // The cast is unchecked: the extra is taken to be a list of strings.
            spPanas = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        // The list is copied into an ArrayList because Arrays.asList gives a list that cannot grow
        // or shrink.
        dpPanas = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.double_pannas)));
        tpPanas = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.triple_pannas)));
        ((TextView) findViewById(R.id.title)).setText(marketName);
        digitOne = findViewById(R.id.digit_one);
        digitTwo = findViewById(R.id.digit_two);
        digitThree = findViewById(R.id.digit_three);
        amount = findViewById(R.id.amount);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        bottomBar = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);

        // One button per session. The one clicked decides which session the next bets go to.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(17, this));
        openButton.setOnClickListener(new app.clicks.ActionClickListener(14, this));
        closeButton.setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 11));
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        // Starts in the open session while it takes bets, else in the close session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // Back from LockScreen the session message shows again while the app is still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled LockScreen shows nothing here. The message only comes back with the next
            // onResume.
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    /**
     * A missing extra reads as "", so the equals("1") check and setText never see null.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        // The app lock hears of the resume before the session message is shown.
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
     * stored. Its close view opens LockScreen (DialogActionListener kind 7).
     */
    public final void showSessionDialog() {
        // The close view of each new dialog gets its own DialogActionListener kind 7, bound to
        // that dialog.
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 7, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // numbers, amounts and types are edited in place at the same position, so they stay in
        // step.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bottomBar, totalBidsText, totalAmountText, numbers, amounts, types);
    }
}
