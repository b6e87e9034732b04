package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogClickListener;
import app.ui.GameMenuClickListener;
import app.ui.GameMenuClickListener2;
import app.ui.GameSelectClickListener;
import app.ui.MarketOpenListener;

import java.util.ArrayList;

/**
 * Game menu of one market. Each tile (GameSelectClickListener, GameMenuClickListener,
 * GameMenuClickListener2, MarketOpenListener) fills numbers with the game's valid numbers and
 * opens its bet screen, or shows the market_close dialog when the session is over.
 */
public class games extends AppCompatActivity {

    // This screen, for the market_close dialogs.
    public Context context;

    // The "market" extra.
    public String market = "";

    // The market of the games menu opened last: bets on it are main-market bets.
    public static String menuMarket = "";

    // The "is_open" and "is_close" extras: "1" while the open or the close session takes bets.
    public String openAvailable = "";
    public String closeAvailable = "";

    // Shown by the market_close dialog ("open_time" and "close_time" extras).
    public String openTime = "";
    public String closeTime = "";

    // One list object for every tile: the loaders append to it and it goes out as the "list"
    // extra, so each tile clears it first where it needs a fresh list.
    public ArrayList<String> numbers = new ArrayList<>();

    // Its result goes to callbacks.CallbackDispatcher kind 18, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        context = this;
        market = extra("market");
        menuMarket = market;
        openAvailable = extra("is_open");
        closeAvailable = extra("is_close");
        // Only GameSelection sends the times; after a bet (thankyou) the dialog shows them empty.
        openTime = extra("open_time");
        closeTime = extra("close_time");
        ((TextView) findViewById(R.id.market_name)).setText(market);

        findViewById(R.id.single_patti).setOnClickListener(new GameSelectClickListener(this, 0));
        findViewById(R.id.sp_dp_tp).setOnClickListener(new GameSelectClickListener(this, 1));
        findViewById(R.id.half_sangam).setOnClickListener(new GameSelectClickListener(this, 2));
        findViewById(R.id.single_digit).setOnClickListener(new GameSelectClickListener(this, 3));
        findViewById(R.id.jodi_bulk).setOnClickListener(new GameSelectClickListener(this, 4));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new GameMenuClickListener(this, 0));
        findViewById(R.id.choice_panna).setOnClickListener(new GameMenuClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new GameMenuClickListener(this, 2));
        findViewById(R.id.half_sangam_close).setOnClickListener(new GameMenuClickListener(this, 3));
        findViewById(R.id.single_bulk).setOnClickListener(new GameMenuClickListener(this, 4));
        findViewById(R.id.jodi).setOnClickListener(new GameMenuClickListener(this, 5));
        findViewById(R.id.two_digit_panel).setOnClickListener(new GameMenuClickListener2(this, 0));
        findViewById(R.id.sp_motor).setOnClickListener(new GameMenuClickListener2(this, 1));
        findViewById(R.id.double_panna_bulk).setOnClickListener(new GameMenuClickListener2(this, 2));
        findViewById(R.id.family_sangam).setOnClickListener(new GameMenuClickListener2(this, 3));
        findViewById(R.id.red_bracket).setOnClickListener(new GameMenuClickListener2(this, 4));
        findViewById(R.id.crossing).setOnClickListener(new GameMenuClickListener2(this, 5));
        findViewById(R.id.crossing_jodi).setOnClickListener(new GameMenuClickListener2(this, 6));
        findViewById(R.id.group_jodi).setOnClickListener(new MarketOpenListener(this, 0));
        findViewById(R.id.single_panna_bulk).setOnClickListener(new MarketOpenListener(this, 1));
        findViewById(R.id.double_patti).setOnClickListener(new MarketOpenListener(this, 2));
        findViewById(R.id.full_sangam).setOnClickListener(new MarketOpenListener(this, 3));
        findViewById(R.id.odd_even).setOnClickListener(new MarketOpenListener(this, 4));

        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(18, this));
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Back from LockScreen: shows the session message again while the app is still locked.
     */
    public final void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> new DialogClickListener(this, 9, dialog));
    }

    /**
     * Adds the single digits 0 to 9.
     */
    public final void loadSingleDigits() {
        for (int i = 0; i < 10; i++) {
            numbers.add("" + i);
        }
    }

    /**
     * Adds the jodis 00 to 99.
     */
    public final void loadJodiNumbers() {
        for (int i = 0; i < 100; i++) {
            numbers.add(i < 10 ? "0" + i : "" + i);
        }
    }

    /**
     * Adds the 120 single pannas (three different digits).
     */
    public final void loadSinglePanna() {
        addPannas(1);
    }

    /**
     * Adds the 90 double pannas (exactly two equal digits).
     */
    public final void loadDoublePanna() {
        addPannas(2);
    }

    /**
     * Adds the 10 triple pannas (000 to 999).
     */
    public final void loadTriplePanna() {
        addPannas(3);
    }

    /**
     * A panna's digits run in the order 1 < 2 < ... < 9 < 0, e.g. 128, 190, 558, 000. kind 1: all
     * three differ, 2: exactly two are equal, 3: all three are equal.
     */
    private void addPannas(int kind) {
        // Ranks 1..10 stand for the digits 1..9, 0.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    int equalPairs = (a == b ? 1 : 0) + (b == c ? 1 : 0);
                    if ((kind == 1 && equalPairs == 0) || (kind == 2 && equalPairs == 1) || (kind == 3 && equalPairs == 2)) {
                        numbers.add("" + (a % 10) + (b % 10) + (c % 10));
                    }
                }
            }
        }
    }
}
