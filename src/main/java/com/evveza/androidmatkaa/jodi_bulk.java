package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * Jodi bets, one number and amount at a time. Add is app.clicks.ActionClickListener kind 17,
 * open/close are app.ui.ActionClickListener kind 14 / app.clicks.ClickHandler kind 15, submit is
 * app.clicks.ClickDispatcher2 kind 16 and its confirm DialogActionListener kind 11.
 */
public class jodi_bulk extends AppCompatActivity implements BetItemListener {

    public static int screenCode;

    public EditText numberInput, amountInput;

    // The "list" extra: the numbers this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();

    // numberList and typeList joined with commas, set by the submit click.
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

    public int totalAmount;

    /**
     * Result of TaskDispatcher kind 16 (RESULT_OK). The bets stay as they are, so nothing is
     * reloaded.
     */
    public final void reload() {
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numberList.remove(position);
        amountList.remove(position);
        typeList.remove(position);
        // The add click already gave recyclerView its layout manager.
        recyclerView.setAdapter(new BetHistoryAdapter(numberList, amountList, typeList, this));
        bidsPanel.setVisibility(numberList.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numberList.size());
        totalAmount = 0;
        for (int i = 0; i < amountList.size(); i++) {
            totalAmount += Integer.parseInt(amountList.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }
}
