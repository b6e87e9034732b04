package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import app.ui.DialogActionListener;
import app.ui.DigitBasedJodiBackClickListener;

import clicks.ClickDispatcher;

import java.util.ArrayList;

/**
 * Jodis by digit: bets on every jodi starting with the first digit, or else ending with the second.
 * Add is app.clicks.ClickDispatcher2 kind 14, open/close are app.clicks.ClickHandler kind 12 /
 * app.clicks.ActionClickListener kind 16, submit is clicks.ClickDispatcher kind 18 and its confirm
 * app.ui.ClickDispatcher kind 12.
 */
public class digit_based_jodi extends AppCompatActivity implements BetItemListener {

    /**
     * Each list entry is a jodi; a bet is placed on every jodi that starts with the first digit,
     * or else ends with the second.
     */
    public EditText firstDigitInput, secondDigitInput, amountInput;

    // The "list" extra: the jodis 00 to 99.
    public ArrayList<String> jodiList = new ArrayList<>();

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

    // The "game" extra; "jodi" bets have no session type.
    public String game = "";

    // The "market" and "timing" extras.
    public String market = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountText;

    /**
     * This is the sum of amounts. BetHelper.deleteBet returns the new value after a row is
     * removed.
     */
    public int totalAmount;

    // Its result goes to callbacks.CallbackDispatcher kind 16, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_based_jodi);
        market = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // A copy: the menus refill the same list object for their next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            // The cast is unchecked: the extra is taken to be a list of strings.
            jodiList = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(market);
        firstDigitInput = findViewById(R.id.first_digit);
        secondDigitInput = findViewById(R.id.second_digit);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);

        // The add click reads the two digits and amountInput, then appends the matching jodis.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(14, this));
        openButton.setOnClickListener(new ClickHandler(12, this));
        closeButton.setOnClickListener(new app.clicks.ActionClickListener(16, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.back).setOnClickListener(new DigitBasedJodiBackClickListener(this));
        // Starts in the open session while it takes bets, else in the close session; jodi bets
        // have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // The session row is hidden only after a session button has been clicked, so session is
        // set even for jodi bets.
        if (game.equals("jodi")) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        // The launcher is registered in onCreate because it has to exist before the screen starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(16, this));
    }

    /**
     * A missing extra reads as "", so the equals checks never see null.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // This runs on every resume, not only after LockScreen, so the message can appear whenever
        // the screen comes back.
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Back from LockScreen: shows the session message again while the app is still locked. Its
     * close view opens LockScreen (DialogActionListener kind 8).
     */
    public final void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 8, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // numbers, amounts and types are edited in place at the same position, so they stay in
        // step.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numbers, amounts, types);
    }
}
