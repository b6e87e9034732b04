package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.ActionClickListener;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.DialogConfirmClick;
import app.ui.SingleBetBackClickListener;

import java.util.ArrayList;

/**
 * Number and amount bets for single digits, jodis and single/double pannas. Add is
 * app.clicks.ActionClickListener kind 22, open/close are app.ui.ActionClickListener kind 17 /
 * app.clicks.ClickHandler kind 19, submit is app.clicks.ClickDispatcher2 kind 19 and its confirm
 * DialogActionListener kind 14.
 */
public class single_bet extends AppCompatActivity implements BetItemListener {

    /**
     * Read by the add click, which checks them before a bet joins the lists.
     */
    public EditText numberInput, amountInput;

    // The "list" extra: the numbers this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numberList = new ArrayList<>();
    /**
     * Filled by the add click and trimmed by onItemClick. All three always grow and shrink
     * together.
     */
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

    // Its result goes to TaskDispatcher kind 19, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bet);
        // Absent extras become "", so the equals checks below never see null.
        market = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // A copy: games refills the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validNumbers = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(market);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);

        findViewById(R.id.back).setOnClickListener(new SingleBetBackClickListener(this));
        findViewById(R.id.add).setOnClickListener(new app.clicks.ActionClickListener(22, this));
        openButton.setOnClickListener(new ActionClickListener(this, 17));
        closeButton.setOnClickListener(new ClickHandler(19, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(19, this));
        // Starts in the open session while it takes bets, else in the close session; jodi bets
        // have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // Hidden after the performClick above, so a session is still picked even for jodi.
        if (game.equals("jodi")) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        // Registered in onCreate, because registerForActivityResult must run before the activity
        // is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(19, this));
    }

    /**
     * Returns "" for an absent extra.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // The session message is checked on every resume, before super.onResume.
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
     * stored. Its close view opens LockScreen (DialogConfirmClick, default branch).
     */
    public final void reload() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 11));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // deleteBet returns the new total, which replaces totalAmount.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numberList, amountList, typeList);
    }
}
