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

import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.AppHelper;
import app.ui.ActionClickListener;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.ClickDispatcher;
import app.ui.SpMotorCloseListener;

import java.util.ArrayList;

/**
 * SP/DP motor: every three-digit combination of the typed digits that is a valid panna becomes a
 * bet (app.ui.ActionClickListener kind 8). The confirm is app.clicks.ClickHandler kind 9, its
 * submit DialogClickListener kind 8. OPEN is app.clicks.ClickDispatcher2 kind 9, CLOSE
 * clicks.ClickDispatcher kind 14.
 */
public class SpMotor extends AppCompatActivity implements BetItemListener {

    public EditText amountInput, digitsInput;

    // The distinct digits of digitsInput.
    public String uniqueDigits;

    // The "list" extra: the pannas a combination must be one of.
    public ArrayList<String> validPanas = new ArrayList<>();

    /**
     * These are parallel lists: index i of each is one bet, as number, amount and session.
     */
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
    public String timing = "";

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        // extra() turns a missing extra into "", so these are never null.
        marketName = extra("market");
        timing = extra("timing");
        // starline_games sends no "open_av": a starline slot it opens still takes bets.
        if (getIntent().getStringExtra("open_av") != null) {
            openAvailable = getIntent().getStringExtra("open_av");
        }
        // A copy: games refills the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validPanas = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        digitsInput = findViewById(R.id.digits_input);
        amountInput = findViewById(R.id.amount_input);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        sessionIndicator = findViewById(R.id.session_indicator);
        recyclerView = findViewById(R.id.recycler_view);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        submitButton = findViewById(R.id.submit);

        findViewById(R.id.back).setOnClickListener(new SpMotorCloseListener(this));
        // app.ui.ActionClickListener takes (activity, kind), while the app.clicks listeners take
        // (kind, activity).
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(this, 8));
        submitButton.setOnClickListener(new ClickHandler(9, this));
        openButton.setOnClickListener(new ClickDispatcher2(9, this));
        closeButton.setOnClickListener(new clicks.ClickDispatcher(14, this));
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        // No result callback exists for this screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    /**
     * Returns the string extra, or "" when it is absent.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        // This runs before super.onResume, so the lock state is updated and the session dialog
        // checked each time the screen returns.
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 6).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 6, dialog));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // deleteBet removes index position from all three lists together and returns the new
        // total.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountView, numberList, amountList, sessionList);
    }
}
