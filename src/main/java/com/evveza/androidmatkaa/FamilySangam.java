package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.BetHelper;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.ClickDispatcher;
import app.ui.DialogConfirmClick;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Family sangam: the add click (app.clicks.ClickDispatcher2 kind 5) replaces the bets with every
 * pair of a member of the first jodi's family and one of the second's. SubmitClick shows
 * bet_confirm, whose submit is DialogConfirmClick index 0.
 */
public class FamilySangam extends AppCompatActivity implements BetItemListener {

    /**
     * The first two fields must each hold a two-digit jodi; splitNumberIntoDoubleDigits returns
     * nothing for any other text.
     */
    public EditText firstNumberInput, secondNumberInput, amountInput;

    /**
     * numberList, amountList and typeList are parallel, so index i in each is one bet.
     * BetHelper.deleteBet receives all three together.
     */
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountText;

    /**
     * Set from BetHelper.deleteBet's return value, and compared with the wallet by SubmitClick.
     */
    public int totalAmount;

    // numberList joined with commas, set by the submit.
    public String bidNumbers;

    // The "market" extra.
    public String marketName = "";

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_sangam);
        marketName = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstNumberInput = findViewById(R.id.first_number);
        secondNumberInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.amount_input);
        recyclerView = findViewById(R.id.recycler_view);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount);

        findViewById(R.id.back).setOnClickListener(new ActionClickListener(7, this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(5, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClick());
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 2).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 2, dialog));
    }

    /**
     * The family of a jodi: each digit or its cut (the digit plus 5, e.g. 2 and 7), in either
     * order, the number itself first. "12" gives 12, 17, 62, 67, 21, 26, 71, 76; "16" gives 16,
     * 11, 66, 61. Anything but two digits gives no family, which the add click reports as an
     * invalid number. As the number itself comes first, element 0 has the same family.
     */
    public static String[] splitNumberIntoDoubleDigits(String number) {
        // The length check rejects the empty string, which TextUtils.isDigitsOnly alone would
        // accept.
        if (number.length() != 2 || !TextUtils.isDigitsOnly(number)) {
            return new String[0];
        }
        // Index 0 holds the digit itself, so the first pair built is the number unchanged.
        char[] first = {number.charAt(0), cut(number.charAt(0))};
        char[] second = {number.charAt(1), cut(number.charAt(1))};
        // LinkedHashSet drops repeats but keeps insertion order. For "16" the cut of 1 is 6 and
        // the cut of 6 is 1, so the eight pairs collapse to 16, 11, 66, 61.
        LinkedHashSet<String> family = new LinkedHashSet<>();
        for (char a : first) {
            for (char b : second) {
                family.add("" + a + b);
            }
        }
        // The reversed pairs, with the second digit first: for "12" these add 21, 26, 71, 76.
        for (char b : second) {
            for (char a : first) {
                family.add("" + b + a);
            }
        }
        return family.toArray(new String[0]);
    }

    private static char cut(char digit) {
        // Adds 5 modulo 10 on the digit's value: '2' gives '7', '7' gives '2' (12 % 10), and '0'
        // gives '5'.
        return (char) ('0' + (digit - '0' + 5) % 10);
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numberList, amountList, typeList);
    }

    /**
     * The submit button: with bets in the list, shows them in bet_confirm when the wallet covers
     * totalAmount, otherwise the wallet error.
     */
    public final class SubmitClick implements View.OnClickListener {

        /**
         * The activity, passed to BetHelper.confirmBets. Inside this class, "this" is the
         * listener, not the screen.
         */
        public final FamilySangam outer = FamilySangam.this;

        @Override
        public final void onClick(View view) {
            // An empty list does nothing at all: no dialog and no message.
            if (numberList.isEmpty()) {
                return;
            }
            // DialogConfirmClick receives this SubmitClick, not the activity, along with the
            // dialog it acts on.
            BetHelper.confirmBets(outer, marketName, numberList, amountList, typeList, totalAmount, dialog -> new DialogConfirmClick(this, dialog, 0));
        }
    }
}
