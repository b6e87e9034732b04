package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.ActionClickListener;
import app.ui.BetItemListener;

import clicks.ClickDispatcher;

import java.util.ArrayList;

/**
 * Jodi bets, one number and amount at a time. Add is app.clicks.ActionClickListener kind 17,
 * open/close are app.ui.ActionClickListener kind 14 / app.clicks.ClickHandler kind 15, submit is
 * app.clicks.ClickDispatcher2 kind 16 and its confirm DialogActionListener kind 11.
 */
public class jodi_bulk extends AppCompatActivity implements BetItemListener {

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

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_bulk);
        market = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // A copy: the menus refill the same list object for their next tile.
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

        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(22, this));
        findViewById(R.id.add).setOnClickListener(new app.clicks.ActionClickListener(17, this));
        openButton.setOnClickListener(new ActionClickListener(this, 14));
        closeButton.setOnClickListener(new ClickHandler(15, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(16, this));
        // Starts in the open session while it takes bets, else in the close session; jodi bets
        // have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        if (game.equals("jodi")) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(16, this));
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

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
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numberList, amountList, typeList);
    }
}
