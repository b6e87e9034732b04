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
 * Red bracket jodis: each add (app.clicks.ClickDispatcher2 kind 7) appends the ten full or half
 * bracket jodis. The confirm is clicks.ClickDispatcher kind 11, its submit DialogActionListener
 * kind 4.
 */
public class RedBracket extends AppCompatActivity implements BetItemListener {

    public EditText amountInput;

    // Checked: half brackets (05, 16, ...), otherwise full brackets (00, 11, ...).
    public CompoundButton bracketTypeSwitch;

    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountText;

    public int totalAmount;

    // numberList and typeList joined with commas, set by the confirm click.
    public String numbersJoined, typesJoined;

    // The "market" extra.
    public String marketName = "";

    public TextView firstTab, secondTab;

    // Its result goes to r0.d_2 kind 9, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from LockScreen: the bets stay as they are, so nothing is reloaded.
     */
    public final void onResultOk() {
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
