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

import app.callbacks.ResultDispatcher;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.ActionClickListener;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.DialogClickListener;

import clicks.ClickDispatcher;

import java.util.ArrayList;

/**
 * Number and amount bets (no screen opens it). Add is app.clicks.ClickHandler kind 2,
 * open/close are clicks.ClickDispatcher kind 1 / app.ui.ActionClickListener kind 0, submit is
 * app.clicks.ActionClickListener kind 3.
 */
public class AllinOne extends AppCompatActivity implements BetItemListener {

    /**
     * Read by the add click; each accepted bet goes into numbers, amounts and types.
     */
    public EditText numberInput, amountInput;

    // The "list" extra: the numbers this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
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

    public View betsContainer;

    public TextView totalBids, totalAmountView;

    /**
     * The running total of the listed bets, as deleteBet returns it after a removal.
     */
    public int totalAmount;

    // Its result goes to ResultDispatcher kind 7, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allin_one);
        market = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // The extra is copied into a new list, so later changes do not touch the intent. With no
        // "list" extra, the list stays empty.
        if (getIntent().getSerializableExtra("list") != null) {
            validNumbers = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(market);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        betsContainer = findViewById(R.id.bids_panel);
        totalBids = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);

        // All listeners must be set before the performClick below. Without them that click does
        // nothing, and no session is chosen.
        findViewById(R.id.add).setOnClickListener(new ClickHandler(2, this));
        openButton.setOnClickListener(new ClickDispatcher(1, this));
        closeButton.setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.submit).setOnClickListener(new app.clicks.ActionClickListener(3, this));
        // Starts in the open session while it takes bets, else in the close session; jodi bets
        // have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // The session click above still runs for jodi bets; only the buttons are hidden.
        if (game.equals("jodi")) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        // Registered in onCreate because a launcher must be registered before the activity is
        // started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(7, this));
    }

    /**
     * Absent extras become "", so the equals checks in onCreate never see null.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        // The lock state is updated before reload decides whether to show the session dialog.
        AppLockApplication.onAppResumed();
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
     * stored. Its close view opens LockScreen (DialogClickListener kind 0).
     */
    public final void reload() {
        AppHelper.showSessionDialog(this, dialog -> new DialogClickListener(this, 0, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // position is the row's index in numbers, amounts and types. The three lists must stay
        // aligned for the right bet to go.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, betsContainer, totalBids, totalAmountView, numbers, amounts, types);
    }
}
