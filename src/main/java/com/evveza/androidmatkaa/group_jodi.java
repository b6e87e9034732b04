package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.clicks.ClickHandler;
import app.ui.BetHelper;
import app.ui.ActionClickListener;
import app.ui.BetItemListener;
import app.ui.GroupJodiClickListener;

import clicks.ClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Group bets: one typed number adds its whole group, the jodi family (jodiGroups) or, for the
 * panel games, the pannas listed under it (panelGroups). Add is app.clicks.ClickHandler kind 14,
 * open/close are clicks.ClickDispatcher kind 20 / app.ui.ActionClickListener kind 13, submit is
 * GroupJodiClickListener kind 0 and its confirm DialogConfirmClick kind 7.
 */
public class group_jodi extends AppCompatActivity implements BetItemListener {

    public EditText numberInput, amountInput;

    // The "list" extra: the numbers this game accepts.
    public ArrayList<String> validNumbers = new ArrayList<>();

    public ArrayList<ArrayList<String>> jodiGroups = new ArrayList<>();
    public HashMap<String, ArrayList<String>> panelGroups = new HashMap<>();

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();

    // numbers, amounts and sessions joined with commas, set by the submit click.
    public String bidNumbers, bidAmounts, typesJoined;

    // 0 OPEN, 1 CLOSE.
    public int session;

    public TextView openButton, closeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String openAvailable = "";

    // The "game" extra: "jodi", "Two Digit Panel" or "Panel Group".
    public String game = "";

    // The "market" and "timing" extras.
    public String marketName = "";
    public String timing = "";

    public RecyclerView recyclerView;

    public View betsContainer;

    public TextView totalBids, totalAmountView;

    public int totalAmount;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_jodi);
        marketName = extra("market");
        game = extra("game");
        openAvailable = extra("open_av");
        timing = extra("timing");
        // A copy: the menus refill the same list object for their next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validNumbers = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        buildGroups();
        ((TextView) findViewById(R.id.title)).setText(marketName);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        recyclerView = findViewById(R.id.recyclerview);
        betsContainer = findViewById(R.id.bids_panel);
        totalBids = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(14, this));
        openButton.setOnClickListener(new ClickDispatcher(20, this));
        closeButton.setOnClickListener(new ActionClickListener(this, 13));
        findViewById(R.id.submit).setOnClickListener(new GroupJodiClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new GroupJodiClickListener(this, 1));
        // Starts in the open session while it takes bets, else in the close session; jodi bets
        // have no session.
        (openAvailable.equals("1") ? openButton : closeButton).performClick();
        if (game.equals("jodi")) {
            findViewById(R.id.sessions).setVisibility(View.GONE);
        }
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(16, this));
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    /**
     * jodiGroups: the jodi families, the jodis whose two digits are, in either order, the same
     * digits or the digits 5 apart (12: 12, 17, 62, 67, 21, 71, 26, 76). panelGroups: for each jodi,
     * the single and double pannas holding both its digits (12: 120, 123, 112, 122, ...).
     */
    private void buildGroups() {
        LinkedHashMap<String, ArrayList<String>> families = new LinkedHashMap<>();
        ArrayList<String> pannas = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.single_pannas)));
        pannas.addAll(Arrays.asList(getResources().getStringArray(R.array.double_pannas)));
        for (int i = 0; i < 100; i++) {
            String jodi = (i < 10 ? "0" : "") + i;
            int a = (jodi.charAt(0) - '0') % 5;
            int b = (jodi.charAt(1) - '0') % 5;
            String family = Math.min(a, b) + "" + Math.max(a, b);
            if (!families.containsKey(family)) {
                families.put(family, new ArrayList<>());
            }
            families.get(family).add(jodi);
            ArrayList<String> panels = new ArrayList<>();
            for (String panna : pannas) {
                String rest = panna.replaceFirst(jodi.substring(0, 1), "");
                if (rest.length() == 2 && rest.contains(jodi.substring(1))) {
                    panels.add(panna);
                }
            }
            panelGroups.put(jodi, panels);
        }
        jodiGroups.addAll(families.values());
    }

    /**
     * Result of ResultDispatcher kind 16 (RESULT_OK). The bets stay as they are, so nothing is
     * reloaded.
     */
    public final void reload() {
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, betsContainer, totalBids, totalAmountView, numbers, amounts, sessions);
    }
}
