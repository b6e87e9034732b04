package com.evveza.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * Odd/even digit bets: each add (OddEvenClickListener) appends the five odd or even digits, the
 * confirm (OddEvenClickListener 0) shows bet_confirm, whose submit is DialogClickListener kind 6.
 */
public class OddEven extends AppCompatActivity implements BetItemListener {

    public static int defaultZero;
    public static int requestCode;

    public EditText amountInput;

    // Checked: odd digits, otherwise even.
    public CompoundButton oddOption;

    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> sessionList = new ArrayList<>();

    // numberList and sessionList joined with commas, set by the confirm click.
    public String numbers, sessions;

    // 0 is OPEN, any other value CLOSE.
    public int sessionIndex;

    public int totalAmount;

    public RecyclerView betList;

    public View submitLayout;

    public TextView totalBidsView, totalAmountView;

    public TextView openButton, closeButton;

    // The "market" extra, and the starline/delhi "timing" sent to place-bet; never null.
    public String marketName = "";
    public String marketId = "";

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numberList.remove(position);
        amountList.remove(position);
        sessionList.remove(position);
        // The add click already gave betList its layout manager.
        betList.setAdapter(new BetHistoryAdapter(numberList, amountList, sessionList, this));
        submitLayout.setVisibility(numberList.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsView.setText("" + numberList.size());
        totalAmount = 0;
        for (int i = 0; i < amountList.size(); i++) {
            totalAmount += Integer.parseInt(amountList.get(i));
        }
        totalAmountView.setText("" + totalAmount);
    }
}
