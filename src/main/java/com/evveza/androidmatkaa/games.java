package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.y0;

import com.naseeb.live.R;

import app.ui.AppLockApplication;
import app.ui.DialogClickListener;

import java.util.ArrayList;

/**
 * Game menu of one market. Each tile (GameSelectClickListener, GameMenuClickListener,
 * GameMenuClickListener2, MarketOpenListener) fills numbers with the game's valid numbers and
 * opens its bet screen, or shows the market_close dialog when the session is over.
 */
public class games extends AppCompatActivity {

    public static int defaultValue;
    public static int requestCode;
    public static int state;
    public static int defaultZero;

    // This screen, for the market_close dialogs.
    public Context context;

    // The "market" extra.
    public String market = "";

    // The "is_open" and "is_close" extras: "1" while the open or the close session takes bets.
    public String openAvailable = "";
    public String closeAvailable = "";

    // Shown by the market_close dialog ("open_time" and "close_time" extras).
    public String openTime = "";
    public String closeTime = "";

    // One list object for every tile: the loaders append to it and it goes out as the "list"
    // extra, so each tile clears it first where it needs a fresh list.
    public ArrayList<String> numbers = new ArrayList<>();

    // Its result goes to r0.d_2 kind 18, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Back from LockScreen: shows the session message again while the app is still locked.
     */
    public final void onResultOk() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", 0);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(games.this);
                View v1 = LayoutInflater.from(games.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogClickListener(this, 9, b));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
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
     * Half sangam's second list, after the single pannas: the double pannas.
     */
    public final void loadSangamNumbers() {
        addPannas(2);
    }

    /**
     * Half sangam's third list: the triple pannas.
     */
    public final void loadSangamPattis() {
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
