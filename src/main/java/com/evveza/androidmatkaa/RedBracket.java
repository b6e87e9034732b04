package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.DialogConfirmClick;
import app.ui.RedBracketBackClickListener;

import java.util.ArrayList;

/**
 * Red bracket jodis: each add (app.clicks.ClickDispatcher2 kind 7) appends the ten full or half
 * bracket jodis. The confirm is clicks.ClickDispatcher kind 11, its submit DialogActionListener
 * kind 4. The two tabs (app.clicks.ActionClickListener kind 10, app.clicks.ClickHandler kind 7)
 * only restyle.
 */
public class RedBracket extends AppCompatActivity implements BetItemListener {

    public EditText amountInput;

    // Checked: half brackets (05, 16, ...), otherwise full brackets (00, 11, ...).
    public CompoundButton bracketTypeSwitch;

    /**
     * These are parallel lists: index i of each is one bet, as number, amount and type.
     */
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountText;

    /**
     * The total returned by BetHelper after each change, which keeps it in step with amountList.
     */
    public int totalAmount;

    // numberList and typeList joined with commas, set by the confirm click.
    public String numbersJoined, typesJoined;

    // The "market" extra.
    public String marketName = "";

    public TextView firstTab, secondTab;

    // Its result goes to callbacks.CallbackDispatcher kind 9, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        // A missing extra becomes an empty title and market name.
        marketName = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        bracketTypeSwitch = findViewById(R.id.bracket_type_switch);
        amountInput = findViewById(R.id.amount_input);
        recyclerView = findViewById(R.id.recycler_view);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount);

        findViewById(R.id.back).setOnClickListener(new RedBracketBackClickListener(this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(7, this));
        findViewById(R.id.submit).setOnClickListener(new clicks.ClickDispatcher(11, this));
        firstTab.setOnClickListener(new ActionClickListener(10, this));
        secondTab.setOnClickListener(new ClickHandler(7, this));
        // Runs the kind 10 tab listener once so the first tab's styling applies before any tap.
        firstTab.performClick();
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(9, this));
    }

    @Override
    public final void onResume() {
        // This runs before super.onResume, so the lock state is updated and the session dialog
        // checked every time the screen returns.
        AppLockApplication.onAppResumed();
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The screen is reported to AppLockApplication as paused after the framework pause.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored; also run back from LockScreen. Its close view opens LockScreen (DialogConfirmClick
     * index 3).
     */
    public final void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 3));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // deleteBet removes index position from all three lists together and returns the new
        // total.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numberList, amountList, typeList);
    }
}
