package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppHelper;
import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * Panna bets: one panna at a time (BulkBetClickListener kind 0) or every panna of a digit from the
 * digit pad (selectDigit). Open/close are SinglePannaBulkClick kind 0 / SinglePannaClickListener
 * kind 0, submit is BetConfirmClickListener kind 0 and its confirm DialogActionListener kind 15.
 */
public class single_panna_bulk extends AppCompatActivity implements BetItemListener {

    public static int screenCode;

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
    public int selectedTab;

    // The OPEN and CLOSE buttons.
    public TextView firstTab, secondTab;

    // The "open_av" extra: "1" while the open session takes bets.
    public String mode = "";

    // The "game" extra; "jodi" bets have no session type.
    public String gameType = "";

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View bottomLayout;

    public TextView totalBidsView, totalAmountView;

    public int totalAmount;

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
        if (amountInput.getText().toString().isEmpty() || Integer.parseInt(amountInput.getText().toString()) < AppHelper.MIN_BET) {
            amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        for (int i = 0; i < validNumbers.size(); i++) {
            String panna = validNumbers.get(i);
            int sum = 0;
            for (int j = 0; j < panna.length(); j++) {
                sum += panna.charAt(j) - '0';
            }
            if (String.valueOf(sum % 10).equals(digit)) {
                numbers.add(panna);
                amounts.add(amountInput.getText().toString());
                if (gameType.equals("jodi")) {
                    betTypes.add("");
                } else {
                    betTypes.add(selectedTab == 0 ? "OPEN" : "CLOSE");
                }
            }
        }
        showBets();
        amountInput.setText("");
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        betTypes.remove(position);
        showBets();
    }

    private void showBets() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetHistoryAdapter(numbers, amounts, betTypes, this));
        bottomLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsView.setText(numbers.size() + "");
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText(totalAmount + "");
    }
}
