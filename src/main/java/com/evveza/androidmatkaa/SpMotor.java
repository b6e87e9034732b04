package com.evveza.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * SP/DP motor: every three-digit combination of the typed digits that is a valid panna becomes a
 * bet (app.ui.ActionClickListener kind 8). The confirm is app.clicks.ClickHandler kind 9, its
 * submit DialogClickListener kind 8.
 */
public class SpMotor extends AppCompatActivity implements BetItemListener {

    public static int defaultZero;
    public static int requestCode;

    public EditText amountInput, digitsInput;

    // The distinct digits of digitsInput.
    public String uniqueDigits;

    // The "list" extra: the pannas a combination must be one of.
    public ArrayList<String> validPanas = new ArrayList<>();

    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> sessionList = new ArrayList<>();

    // 0 is OPEN, 1 CLOSE.
    public int selectedSession;

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountView;

    public int totalAmount;

    public TextView openButton, closeButton;

    public View sessionIndicator;

    public TextView submitButton;

    // The "open_av" extra; "1" when the OPEN session still takes bets. Never null.
    public String openAvailable = "1";

    // numberList and sessionList joined with commas, set by the confirm click.
    public String numbersCsv, sessionsCsv;

    // The "market" extra, and the starline "timing" sent to place-bet; never null.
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
        // The add click already gave recyclerView its layout manager.
        recyclerView.setAdapter(new BetHistoryAdapter(numberList, amountList, sessionList, this));
        bidsPanel.setVisibility(numberList.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numberList.size());
        totalAmount = 0;
        for (int i = 0; i < amountList.size(); i++) {
            totalAmount += Integer.parseInt(amountList.get(i));
        }
        totalAmountView.setText("" + totalAmount);
    }
}
