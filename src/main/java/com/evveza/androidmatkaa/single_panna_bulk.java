package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.BetConfirmClickListener;
import app.ui.BetHelper;
import app.ui.BetItemListener;
import app.ui.BulkBetClickListener;
import app.ui.BulkDigitClickListener;
import app.ui.SinglePannaBulkClick;
import app.ui.SinglePannaClickListener;

import java.util.ArrayList;

/**
 * Panna bets: one panna at a time (BulkBetClickListener kind 0) or every panna of a digit from the
 * digit pad (selectDigit). Open/close are SinglePannaBulkClick kind 0 / SinglePannaClickListener
 * kind 0, submit is BetConfirmClickListener kind 0 and its confirm DialogActionListener kind 15.
 */
public class single_panna_bulk extends AppCompatActivity implements BetItemListener {

    public EditText numberInput, amountInput;

    // The "list" extra: the pannas this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();

    // numbers and betTypes joined with commas, set by the submit click.
    public String joinedNumbers, joinedTypes;

    // 0 OPEN, 1 CLOSE.
    public int session;

    // The OPEN and CLOSE buttons.
    public TextView openButton, closeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String openAvailable = "";

    // The "game" extra; "jodi" bets have no session type.
    public String game = "";

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View bottomLayout;

    public TextView totalBidsView, totalAmountView;

    public int totalAmount;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        marketName = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // A copy: games refills the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validNumbers = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        bottomLayout = findViewById(R.id.bids_panel);
        totalBidsView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);

        findViewById(R.id.add).setOnClickListener(new BulkBetClickListener(this, 0));
        findViewById(R.id.submit).setOnClickListener(new BetConfirmClickListener(this, 0));
        openButton.setOnClickListener(new SinglePannaBulkClick(this, 0));
        closeButton.setOnClickListener(new SinglePannaClickListener(this, 0));
        // Back reuses SinglePannaClickListener with kind 1. Close uses kind 0 of the same class.
        findViewById(R.id.back).setOnClickListener(new SinglePannaClickListener(this, 1));
        // The digit buttons reuse the same four listener classes, each with its own kind. No
        // class/kind pair here serves two buttons.
        findViewById(R.id.digit0).setOnClickListener(new SinglePannaBulkClick(this, 1));
        findViewById(R.id.digit1).setOnClickListener(new BulkBetClickListener(this, 1));
        findViewById(R.id.digit2).setOnClickListener(new BetConfirmClickListener(this, 1));
        findViewById(R.id.digit3).setOnClickListener(new BulkDigitClickListener(this, 0));
        findViewById(R.id.digit4).setOnClickListener(new SinglePannaBulkClick(this, 2));
        findViewById(R.id.digit5).setOnClickListener(new SinglePannaClickListener(this, 2));
        findViewById(R.id.digit6).setOnClickListener(new BulkBetClickListener(this, 2));
        findViewById(R.id.digit7).setOnClickListener(new BetConfirmClickListener(this, 2));
        findViewById(R.id.digit8).setOnClickListener(new BulkDigitClickListener(this, 1));
        findViewById(R.id.digit9).setOnClickListener(new SinglePannaBulkClick(this, 3));
        // Starts in the open session while it takes bets, else in the close session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // Kind 19 falls to ResultDispatcher's default branch, the single_panna_bulk one.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(19, this));
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    /**
     * Result of ResultDispatcher (RESULT_OK). The bets stay as they are, so nothing is reloaded.
     */
    public final void reload() {
    }

    /**
     * Digit pad: adds a bet with the amount in amountInput on every accepted panna whose digits
     * add up to the digit (mod 10), e.g. 128 and 137 for "1".
     */
    public final void selectDigit(String digit) {
        // An empty amount, or one outside MIN_BET..MAX_BET, adds nothing and keeps the typed
        // amount so it can be corrected.
        if (amountInput.getText().toString().isEmpty() || AppHelper.outsideBetLimits(amountInput)) {
            amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        // Walks validNumbers in its own order, so the bets are added in that order. Pressing a
        // digit twice adds every matching panna twice.
        for (int i = 0; i < validNumbers.size(); i++) {
            String panna = validNumbers.get(i);
            if (BetHelper.pannaDigit(panna).equals(digit)) {
                numbers.add(panna);
                // Every panna added by one press gets the same amount string.
                amounts.add(amountInput.getText().toString());
                // The type follows the session chosen now. A "jodi" game gets an empty type, so
                // all three lists stay the same length.
                if (game.equals("jodi")) {
                    betTypes.add("");
                } else {
                    betTypes.add(session == 0 ? "OPEN" : "CLOSE");
                }
            }
        }
        // Runs before the amount is cleared. After a press that matched no panna, it still redraws
        // the list and totals.
        showBets();
        amountInput.setText("");
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bottomLayout, totalBidsView, totalAmountView, numbers, amounts, betTypes);
    }

    private void showBets() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // showBets returns the total of amounts, which is kept in totalAmount.
        totalAmount = BetHelper.showBets(this, recyclerView, bottomLayout, totalBidsView, totalAmountView, numbers, amounts, betTypes);
    }
}
