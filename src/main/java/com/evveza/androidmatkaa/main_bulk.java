package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BulkActionsClickListener;
import app.ui.MainBulkDigitClickListener;
import app.ui.BulkDigitLongClickListener;
import app.ui.BulkModeLongClickListener;
import app.ui.BulkDialogClickListener;
import app.ui.MainBulkClickListener;
import app.ui.MainBulkClickListener2;
import app.ui.MainBulkCloseListener;
import app.ui.MainBulkLongClickListener;
import app.ui.MainBulkLongClickListener2;
import app.ui.MainBulkLongClickListener3;

import java.util.ArrayList;

/**
 * Single digit bets on a pad of ten digit cells: a click or a long click on a cell calls
 * selectDigit. Open/close are BulkActionsClickListener kinds 1 / 2 (both clear the bets), submit is
 * MainBulkClickListener kind 1 and its confirm BulkDialogClickListener kind 1.
 */
public class main_bulk extends AppCompatActivity {

    // The amount each digit cell bets.
    public EditText amountInput;

    // Each cell's amount, shown under its digit.
    public TextView digitAmountView0, digitAmountView1, digitAmountView2, digitAmountView3, digitAmountView4, digitAmountView5, digitAmountView6, digitAmountView7, digitAmountView8, digitAmountView9;

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();

    // numbers and betTypes joined with commas, set by the submit click.
    public String numbersString, typesString;

    // 0 OPEN, 1 CLOSE.
    public int session;

    // The OPEN and CLOSE buttons.
    public TextView openButton, closeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String openAvailable = "";

    // The "market" and "timing" extras; starline games send a timing.
    public String marketName = "";
    public String timing = "";

    public View submitLayout;

    public TextView betCountView, totalAmountView;

    /**
     * The sum of every stored amount, recomputed in full on each selectDigit.
     */
    public int totalAmount;

    // The session message's close view opens LockScreen through it (BulkDialogClickListener kind 0).
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        // extra() turns a missing extra into "", so the isEmpty and equals checks below never see
        // null.
        marketName = extra("market");
        openAvailable = extra("open_av");
        timing = extra("timing");
        ((TextView) findViewById(R.id.title)).setText(timing.isEmpty() ? marketName : marketName + " " + timing);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        submitLayout = findViewById(R.id.bids_panel);
        betCountView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        digitAmountView0 = findViewById(R.id.digit_amount0);
        digitAmountView1 = findViewById(R.id.digit_amount1);
        digitAmountView2 = findViewById(R.id.digit_amount2);
        digitAmountView3 = findViewById(R.id.digit_amount3);
        digitAmountView4 = findViewById(R.id.digit_amount4);
        digitAmountView5 = findViewById(R.id.digit_amount5);
        digitAmountView6 = findViewById(R.id.digit_amount6);
        digitAmountView7 = findViewById(R.id.digit_amount7);
        digitAmountView8 = findViewById(R.id.digit_amount8);
        digitAmountView9 = findViewById(R.id.digit_amount9);

        // The cells are not wired by index. Each cell has its own listener class and kind, which
        // must end in selectDigit for that cell's digit. For example, digit0 uses
        // MainBulkClickListener2 kind 1 and digit3 uses BulkActionsClickListener kind 3. Changing
        // a kind changes what the cell does.
        findViewById(R.id.digit0).setOnClickListener(new MainBulkClickListener2(this, 1));
        findViewById(R.id.digit1).setOnClickListener(new MainBulkDigitClickListener(this, 1));
        findViewById(R.id.digit2).setOnClickListener(new app.clicks.ActionClickListener(19, this));
        findViewById(R.id.digit3).setOnClickListener(new BulkActionsClickListener(this, 3));
        findViewById(R.id.digit4).setOnClickListener(new MainBulkClickListener(this, 2));
        findViewById(R.id.digit5).setOnClickListener(new MainBulkClickListener2(this, 2));
        findViewById(R.id.digit6).setOnClickListener(new BulkActionsClickListener(this, 0));
        findViewById(R.id.digit7).setOnClickListener(new MainBulkClickListener(this, 0));
        findViewById(R.id.digit8).setOnClickListener(new MainBulkClickListener2(this, 0));
        findViewById(R.id.digit9).setOnClickListener(new MainBulkDigitClickListener(this, 0));
        findViewById(R.id.digit0).setOnLongClickListener(new BulkDigitLongClickListener(this, 0));
        findViewById(R.id.digit1).setOnLongClickListener(new MainBulkLongClickListener3(this));
        findViewById(R.id.digit2).setOnLongClickListener(new BulkModeLongClickListener(this, 0));
        findViewById(R.id.digit3).setOnLongClickListener(new MainBulkLongClickListener(this, 0));
        findViewById(R.id.digit4).setOnLongClickListener(new MainBulkLongClickListener2(this, 0));
        findViewById(R.id.digit5).setOnLongClickListener(new BulkDigitLongClickListener(this, 1));
        findViewById(R.id.digit6).setOnLongClickListener(new BulkModeLongClickListener(this, 1));
        findViewById(R.id.digit7).setOnLongClickListener(new MainBulkLongClickListener(this, 1));
        findViewById(R.id.digit8).setOnLongClickListener(new MainBulkLongClickListener2(this, 1));
        findViewById(R.id.digit9).setOnLongClickListener(new BulkDigitLongClickListener(this, 2));
        // These are kinds 1 and 2 of the class that digit6 and digit3 use with kinds 0 and 3.
        openButton.setOnClickListener(new BulkActionsClickListener(this, 1));
        closeButton.setOnClickListener(new BulkActionsClickListener(this, 2));
        // Submit is kind 1 of the class that digit7 and digit4 use with kinds 0 and 2.
        findViewById(R.id.submit).setOnClickListener(new MainBulkClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new MainBulkCloseListener(this));
        // Starts in the open session while it takes bets, else in the close session; starline
        // bets have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // The click above still runs for starline games. Hiding the buttons only stops switching,
        // and selectDigit ignores session when timing is set.
        if (!timing.isEmpty()) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        // Back from LockScreen the session message shows again while the app is still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK shows the message again; any other result leaves it closed.
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    /**
     * Never returns null: a missing extra gives "".
     */
    private String extra(String name) {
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
     * stored. Its close view opens LockScreen (BulkDialogClickListener kind 0).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new BulkDialogClickListener(this, dialog, 0));
    }

    /**
     * Adds a bet on digit ("0" to "9") with the amount in amountInput. Starline bets have no
     * session type; the others are OPEN or CLOSE by session.
     */
    public final void selectDigit(String digit) {
        // Integer.parseInt below relies on each stored amount being integer text. These two checks
        // are all that stand in front of it. A rejected amount leaves all three lists unchanged.
        if (amountInput.getText().toString().isEmpty() || AppHelper.outsideBetLimits(amountInput)) {
            amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        // The three lists grow together, one entry per bet. Betting the same digit twice adds two
        // entries rather than merging them.
        numbers.add(digit);
        amounts.add(amountInput.getText().toString());
        if (!timing.isEmpty()) {
            betTypes.add("");
        } else {
            betTypes.add(session == 0 ? "OPEN" : "CLOSE");
        }
        // The cell shows the sum of its digit's bets.
        int digitAmount = 0;
        // Totals are rebuilt from every bet so they cannot drift from the lists. For example, with
        // bets 5:10, 2:20 and 5:30, after the third totalAmount is 60 and cell 5 shows 40.
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
            if (numbers.get(i).equals(digit)) {
                digitAmount += Integer.parseInt(amounts.get(i));
            }
        }
        TextView[] digitAmountViews = {digitAmountView0, digitAmountView1, digitAmountView2, digitAmountView3, digitAmountView4, digitAmountView5, digitAmountView6, digitAmountView7, digitAmountView8, digitAmountView9};
        // digit must be "0" to "9". Anything else throws in parseInt or indexes past the ten
        // views.
        digitAmountViews[Integer.parseInt(digit)].setText("" + digitAmount);
        // A bet was just added, so numbers is never empty here and the panel always becomes
        // visible.
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        betCountView.setText("" + numbers.size());
        totalAmountView.setText("" + totalAmount);
    }
}
