package com.evveza.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * Choice panna: up to three digits, an empty one matching any digit, bet on every matching single,
 * double and/or triple panna. Add is clicks.ClickDispatcher kind 17, open/close are
 * app.clicks.ActionClickListener kind 14 / app.clicks.ClickDispatcher2 kind 13, submit is
 * app.ui.ActionClickListener kind 11 and its confirm app.ui.ClickDispatcher kind 11.
 */
public class choice_pana_spdp extends AppCompatActivity implements BetItemListener {

    public static int requestCode;

    public EditText digitOne, digitTwo, digitThree, amount;

    // Which panna lists the digits are matched against.
    public CheckBox spCheck, dpCheck, tpCheck;
    public ArrayList<String> spPanas = new ArrayList<>();
    public ArrayList<String> dpPanas = new ArrayList<>();
    public ArrayList<String> tpPanas = new ArrayList<>();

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

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View bottomBar;

    public TextView totalBidsText, totalAmountText;

    public int totalAmount;

    // The session message's close view opens LockScreen through it (DialogActionListener kind 7).
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        // The add click already gave recyclerView its layout manager.
        recyclerView.setAdapter(new BetHistoryAdapter(numbers, amounts, types, this));
        bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }
}
