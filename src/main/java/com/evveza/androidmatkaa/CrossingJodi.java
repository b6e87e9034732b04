package com.evveza.androidmatkaa;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;

import java.util.ArrayList;

/**
 * Crossing jodi: the ticked digits are crossed with each other into jodis (clicks.ClickDispatcher
 * kind 4 calls addDigit for each ticked digit). The confirm is CrossingJodiClickListener 0, its
 * submit DialogClickListener kind 1.
 */
public class CrossingJodi extends AppCompatActivity implements BetItemListener {

    public static int defaultZero;
    public static int requestCode;
    public static int SCREEN_CODE;

    public EditText amount;

    public CheckBox digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9;

    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    // The type of each bet, sent as place-bet's "types".
    public ArrayList<String> jodiNumbers = new ArrayList<>();

    // numberList and jodiNumbers joined with commas, set by the confirm click.
    public String numbersString, jodiNumbersString;

    // The "market" extra, and the "timing" sent to place-bet; never null.
    public String marketName = "";
    public String marketId = "";

    public int totalAmount;

    public RecyclerView recyclerView;

    // The "open_av" extra; "1" when the OPEN session still takes bets. Never null.
    public String openAvailable = "1";

    public TextView firstOptionButton, secondOptionButton;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Crosses digit with every ticked digit, e.g. "3" with 3 and 5 ticked adds "33" and "35", each
     * at the typed amount, then shows the list and the new total.
     */
    public final void addDigit(String digit) {
        CheckBox[] boxes = {digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                numberList.add(digit + i);
                amountList.add(amount.getText().toString());
                jodiNumbers.add("");
            }
        }
        showBets();
    }

    /**
     * The row's delete button: drops the bet and shows the list and total again.
     */
    @Override
    public final void onItemClick(int position) {
        numberList.remove(position);
        amountList.remove(position);
        jodiNumbers.remove(position);
        showBets();
    }

    /**
     * Shows the three lists and sums amountList into totalAmount.
     */
    private void showBets() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetHistoryAdapter(numberList, amountList, jodiNumbers, this));
        totalAmount = 0;
        for (int i = 0; i < amountList.size(); i++) {
            totalAmount += Integer.parseInt(amountList.get(i));
        }
    }
}
