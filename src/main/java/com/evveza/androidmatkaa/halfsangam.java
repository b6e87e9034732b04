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

import app.callbacks.ResultDispatcher;
import app.clicks.ActionClickListener;
import app.ui.AppHelper;
import app.ui.BetHelper;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.ClickDispatcher;
import app.ui.DialogActionListener;

import java.util.ArrayList;

/**
 * Half sangam: the add click (clicks.ClickDispatcher kind 21) appends "first - second", where the
 * side named by the "type" extra must be a valid panna. SubmitClickListener shows bet_confirm,
 * whose submit is app.ui.ClickDispatcher kind 13.
 */
public class halfsangam extends AppCompatActivity implements BetItemListener {

    public EditText firstNumber, secondNumber, amount;

    // The "list" extra: the pannas the panna side must be one of.
    public ArrayList<String> validPanas = new ArrayList<>();

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bottomBar;

    public TextView totalBidsText, totalAmountText;

    public int totalAmount;

    // numbers joined with commas (set by the submit), types joined (set by the confirm).
    public String numbersJoined, typesJoined;

    // The "market" extra.
    public String marketName = "";

    // Its result goes to ResultDispatcher kind 17, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halfsangam);
        marketName = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        // A copy: games appends to the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validPanas = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstNumber = findViewById(R.id.first_number);
        secondNumber = findViewById(R.id.second_number);
        amount = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler_view);
        bottomBar = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount);
        // Type "1": the close side is the panna and the open side the digit; otherwise the
        // reverse.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            firstNumber.setHint("Open digit");
            secondNumber.setHint("Close panna");
        }

        findViewById(R.id.back).setOnClickListener(new ActionClickListener(7, this));
        findViewById(R.id.add).setOnClickListener(new clicks.ClickDispatcher(21, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(17, this));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        reload();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored; also run back from LockScreen. Its close view opens LockScreen
     * (DialogActionListener kind 10).
     */
    public final void reload() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 10, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bottomBar, totalBidsText, totalAmountText, numbers, amounts, types);
    }

    /**
     * The submit button: with bets in the list, shows them in bet_confirm when the wallet covers
     * totalAmount, otherwise the wallet error.
     */
    public final class SubmitClickListener implements View.OnClickListener {

        public final halfsangam outer = halfsangam.this;

        @Override
        public final void onClick(View view) {
            if (numbers.isEmpty()) {
                return;
            }
            typesJoined = TextUtils.join(",", types);
            BetHelper.confirmBets(outer, marketName, numbers, amounts, types, totalAmount, dialog -> new ClickDispatcher(this, 13, dialog));
        }
    }
}
