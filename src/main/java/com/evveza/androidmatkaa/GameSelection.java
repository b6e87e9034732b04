package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogActionListener;
import app.ui.IconListAdapter;
import app.ui.IntentItem;
import clicks.ClickDispatcher;

import java.util.ArrayList;

/**
 * Market menu opened from a home list row (GameSelectionClick). Back is clicks.ClickDispatcher
 * kind 7. Its one tile (IconListAdapter) opens the market's game menu, games, with the row's open
 * and close flags and times.
 */
public class GameSelection extends AppCompatActivity {

    // Its result goes to ResultDispatcher kind 9, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Registers lockScreenLauncher here in onCreate, because activity-result launchers must be
     * registered before the activity is started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_selection);
        String market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.market_name)).setText(market);
        ((TextView) findViewById(R.id.timing)).setText(getIntent().getStringExtra("timing"));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(7, this));
        // reload can run from onResume and open LockScreen through this launcher, so it has to
        // exist by then.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(9, this));

        ArrayList<IntentItem> items = new ArrayList<>();
        // The open and close flags and times are passed on as received. A missing extra is passed
        // as null.
        items.add(new IntentItem(R.drawable.playico, getString(R.string.play_game), new Intent(this, games.class)
                .putExtra("market", market)
                .putExtra("is_open", getIntent().getStringExtra("is_open"))
                .putExtra("is_close", getIntent().getStringExtra("is_close"))
                .putExtra("open_time", getIntent().getStringExtra("open_time"))
                .putExtra("close_time", getIntent().getStringExtra("close_time")), Boolean.FALSE));
        RecyclerView menu = findViewById(R.id.recycler_view);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menu.setAdapter(new IconListAdapter(this, items));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Runs on every resume, so the session message is checked again each time this screen
        // returns, including after LockScreen closes.
        reload();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, mirroring onResume, where onAppResumed comes before super.
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogActionListener kind 1).
     */
    public final void reload() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 1, dialog));
    }
}
