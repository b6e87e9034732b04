package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.GameTopicListener;

import java.util.ArrayList;

/**
 * Game tiles of one starline slot: double patti opens SpMotor (app.clicks.ClickDispatcher2 kind
 * 20), single digit opens main_bulk (clicks.ClickDispatcher kind 27).
 */
public class starline_games extends AppCompatActivity {

    // The "market" and "timing" extras, passed on to the bet screens.
    public String market = "";
    public String timing = "";

    // The valid numbers of the tile last opened, passed on as the "list" extra.
    public ArrayList<String> numberList = new ArrayList<>();

    // Its result goes to GameTopicListener (kind 3), which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        // A missing extra keeps the empty default, so the title views and the extras passed to the
        // bet screens never get null.
        if (getIntent().getStringExtra("market") != null) {
            market = getIntent().getStringExtra("market");
        }
        if (getIntent().getStringExtra("timing") != null) {
            timing = getIntent().getStringExtra("timing");
        }
        ((TextView) findViewById(R.id.market_name)).setText(market);
        ((TextView) findViewById(R.id.timing)).setText(timing);
        findViewById(R.id.single_digit).setOnClickListener(new clicks.ClickDispatcher(27, this));
        findViewById(R.id.double_patti).setOnClickListener(new ClickDispatcher2(20, this));
        // Registered in onCreate because a launcher has to be registered before the activity is
        // started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GameTopicListener(this, 3));
    }

    @Override
    public final void onResume() {
        // Called before the session check, so the check sees the state onAppResumed leaves.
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 16).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 16, dialog));
    }

    /**
     * Fills numberList with the 90 double pattis: three digits, exactly two of them equal, written
     * in panna order (1 to 9, then 0), e.g. "100", "112", "900".
     */
    public final void prepareDoublePattis() {
        // The same list is reused by every tile, so the numbers of the tile opened before have to
        // go first.
        numberList.clear();
        String order = "1234567890";
        // The indices point into order, so index 0 is digit 1 and index 9 is digit 0. Keeping i <=
        // j <= k yields each digit set once, already sorted.
        for (int i = 0; i < 10; i++) {
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    // True only when exactly one neighbouring pair matches: i == j < k or i < j ==
                    // k. All three equal and all three different are dropped. That gives 45 + 45 =
                    // 90; for example, i = 0, j = 9, k = 9 gives "100".
                    if ((i == j) != (j == k)) {
                        numberList.add("" + order.charAt(i) + order.charAt(j) + order.charAt(k));
                    }
                }
            }
        }
    }

    /**
     * Fills numberList with the single digits "0" to "9".
     */
    public final void prepareSingleDigits() {
        numberList.clear();
        // Plain numeric order from "0" to "9", unlike the panna order of the double pattis.
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /**
     * Back from LockScreen: the tiles hold no server data, so nothing is reloaded.
     */
    public final void onResultOk() {
    }
}
