package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Group bets: one typed number adds its whole group, the jodi family (jodiGroups) or, for the
 * panel games, the pannas listed under it (panelGroups). Add is app.clicks.ClickHandler kind 14,
 * open/close are clicks.ClickDispatcher kind 20 / app.ui.ActionClickListener kind 13, submit is
 * GroupJodiClickListener kind 0 and its confirm DialogConfirmClick kind 7.
 */
public class group_jodi extends AppCompatActivity implements BetItemListener {

    public static int screenCode;
    public static int defaultValue;
    public static int defaultZero;

    public EditText numberInput, amountInput;

    // The "list" extra: the numbers this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    public ArrayList<ArrayList<String>> jodiGroups = new ArrayList<>();
    public HashMap<String, ArrayList<String>> panelGroups = new HashMap<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();

    // numbers, amounts and sessions joined with commas, set by the submit click.
    public String bidNumbers, bidAmounts, typesJoined;

    // 0 OPEN, 1 CLOSE.
    public int session;

    public TextView openButton, closeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String openAvailable = "";

    // The "game" extra: "jodi", "Two Digit Panel" or "Panel Group".
    public String game = "";

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View betsContainer;

    public TextView totalBids, totalAmountView;

    public int totalAmount;

    /**
     * Result of ResultDispatcher kind 16 (RESULT_OK). The bets stay as they are, so nothing is
     * reloaded.
     */
    public final void reload() {
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        // The add click already gave recyclerView its layout manager.
        recyclerView.setAdapter(new BetHistoryAdapter(numbers, amounts, sessions, this));
        betsContainer.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBids.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText("" + totalAmount);
    }
}
