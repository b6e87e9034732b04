package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.PendingBetAdapter;
import app.ui.BetItemListener;
import app.ui.ClickDispatcher;
import app.ui.CrossingJodiClickListener;

import java.util.ArrayList;

/**
 * Crossing jodi: the ticked digits are crossed with each other into jodis (clicks.ClickDispatcher
 * kind 4 calls addDigit for each ticked digit). The confirm is CrossingJodiClickListener 0, its
 * submit DialogClickListener kind 1. The open and close buttons are app.clicks.ActionClickListener
 * kind 5 and app.clicks.ClickDispatcher2 kind 2.
 */
public class CrossingJodi extends AppCompatActivity implements BetItemListener {

    /**
     * The stake, typed once; addDigit copies its text onto every jodi it adds, and showBets parses
     * each copy with Integer.parseInt.
     */
    public EditText amount;

    /**
     * Box i stands for digit i. addDigit reads them by array index 0 to 9, so the box order there
     * must match the digits.
     */
    public CheckBox digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9;

    /**
     * numberList, amountList and typeList are parallel: index i in each is one bet. Every add and
     * every delete touches all three, so their lengths stay equal.
     */
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    // The type of each bet, sent as place-bet's "types".
    public ArrayList<String> typeList = new ArrayList<>();

    // numberList and typeList joined with commas, set by the confirm click.
    public String numbersString, typesString;

    // The "market" extra, and the "timing" sent to place-bet; never null.
    public String marketName = "";
    public String timing = "";

    /**
     * The sum of amountList. showBets recomputes it from scratch after every change.
     */
    public int totalAmount;

    public RecyclerView recyclerView;

    // The "open_av" extra; "1" when the OPEN session still takes bets. Never null.
    public String openAvailable = "1";

    public TextView openButton, closeButton;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing_jodi);
        if (getIntent().getStringExtra("market") != null) {
            marketName = getIntent().getStringExtra("market");
        }
        if (getIntent().getStringExtra("timing") != null) {
            timing = getIntent().getStringExtra("timing");
        }
        if (getIntent().getStringExtra("open_av") != null) {
            openAvailable = getIntent().getStringExtra("open_av");
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        amount = findViewById(R.id.amount);
        digit0 = findViewById(R.id.digit0);
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        digit4 = findViewById(R.id.digit4);
        digit5 = findViewById(R.id.digit5);
        digit6 = findViewById(R.id.digit6);
        digit7 = findViewById(R.id.digit7);
        digit8 = findViewById(R.id.digit8);
        digit9 = findViewById(R.id.digit9);
        recyclerView = findViewById(R.id.recycler_view);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);

        findViewById(R.id.back).setOnClickListener(new CrossingJodiClickListener(this, 1));
        findViewById(R.id.add).setOnClickListener(new clicks.ClickDispatcher(4, this));
        findViewById(R.id.submit).setOnClickListener(new CrossingJodiClickListener(this, 0));
        // These listeners must be set before the performClick below. It selects the OPEN session
        // when open_av is "1" and the CLOSE session for any other value.
        openButton.setOnClickListener(new ActionClickListener(5, this));
        closeButton.setOnClickListener(new ClickDispatcher2(2, this));
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 0).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 0, dialog));
    }

    /**
     * Crosses digit with every ticked digit, e.g. "3" with 3 and 5 ticked adds "33" and "35", each
     * at the typed amount, then shows the list and the new total.
     */
    public final void addDigit(String digit) {
        CheckBox[] boxes = {digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // This is string concatenation: "3" + 5 gives "35", and a digit crossed with
                // itself gives a double such as "33".
                numberList.add(digit + i);
                // Each bet keeps the amount text typed at the moment it is added. Editing the
                // field later changes only bets added afterwards.
                amountList.add(amount.getText().toString());
                // Crossing bets carry an empty type, which keeps typeList the same length as the
                // other two lists.
                typeList.add("");
            }
        }
        showBets();
    }

    /**
     * The row's delete button: drops the bet and shows the list and total again.
     */
    @Override
    public final void onItemClick(int position) {
        // All three lists drop the same index, so each row still matches its own number, amount
        // and type.
        numberList.remove(position);
        amountList.remove(position);
        typeList.remove(position);
        showBets();
    }

    /**
     * Shows the three lists and sums amountList into totalAmount.
     */
    private void showBets() {
        // A new adapter is built on every change instead of notifying the old one, so the rows
        // always come from the current lists.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PendingBetAdapter(numberList, amountList, typeList, this));
        // Reset first, so the total is always the full sum of amountList and never a running
        // increment.
        totalAmount = 0;
        for (int i = 0; i < amountList.size(); i++) {
            totalAmount += Integer.parseInt(amountList.get(i));
        }
    }
}
