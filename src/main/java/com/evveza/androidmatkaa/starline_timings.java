package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.ProgressDialogHelper;
import app.ui.StarlineClickListener;
import app.ui.StarlineTimingsErrorListener;
import app.ui.StarlineTimingsResponseListener;
import app.ui.StarlineTimingsListener;
import app.ui.StarlineTimingsRequest;
import app.ui.TopicSwitchListener;

/**
 * Starline slots of one market: the four rates, the slot list (open slots lead to starline_games),
 * the results and the "starline" notification switch. The reply goes to StarlineTimingsResponseListener.
 */
public class starline_timings extends AppCompatActivity {

    // Shown by app.clicks.ActionClickListener kind 23, hidden by app.clicks.ClickHandler kind 20.
    public View overlay;

    // The "appkey" preferences; "starline" holds the notification switch state.
    public SharedPreferences appPrefs;

    /**
     * Empty until the reply, which fills the four rates.
     */
    public TextView singleRateView, singlePanaRateView, doublePanaRateView, triplePanaRateView;

    /**
     * Both lists stay empty until StarlineTimingsResponseListener handles the reply.
     */
    public RecyclerView timingsList, resultsList;

    public ProgressDialogHelper loadingDialog;

    public SwitchCompat notificationSwitch;

    // Its result goes to StarlineTimingsListener, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        ((TextView) findViewById(R.id.market_name)).setText(getIntent().getStringExtra("market"));
        appPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
        singleRateView = findViewById(R.id.single_rate);
        singlePanaRateView = findViewById(R.id.single_pana_rate);
        doublePanaRateView = findViewById(R.id.double_pana_rate);
        triplePanaRateView = findViewById(R.id.triple_pana_rate);
        timingsList = findViewById(R.id.timings_list);
        resultsList = findViewById(R.id.results_list);
        overlay = findViewById(R.id.overlay);
        notificationSwitch = findViewById(R.id.notification_switch);

        // The stored state is set before the listener, so it subscribes nothing.
        notificationSwitch.setChecked(appPrefs.getString("starline", "0").equals("1"));
        // Must stay after setChecked; swapping the two would run TopicSwitchListener with the
        // stored state every time the screen opens.
        notificationSwitch.setOnCheckedChangeListener(new TopicSwitchListener(this, 2));
        // Kinds 0 and 1 pick the action of the same listener class: the notification row and the
        // charts.
        findViewById(R.id.notification_row).setOnClickListener(new StarlineClickListener(this, 0));
        findViewById(R.id.charts).setOnClickListener(new StarlineClickListener(this, 1));
        findViewById(R.id.history).setOnClickListener(new ClickDispatcher2(21, this));
        findViewById(R.id.overlay_open).setOnClickListener(new ActionClickListener(23, this));
        findViewById(R.id.overlay_close).setOnClickListener(new ClickHandler(20, this));

        // Registered in onCreate because a launcher has to be registered before the activity is
        // started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StarlineTimingsListener(this));
        // Comes last because the reply listener writes into the views looked up above.
        reload();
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
     * stored. Its close view opens LockScreen (app.ui.ClickDispatcher kind 18).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 18, dialog));
    }

    /**
     * Asks the server for the rates and slots again.
     */
    public final void reload() {
        // A new loader on each reload, so the field holds the one shown for the latest request.
        loadingDialog = new ProgressDialogHelper(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new StarlineTimingsRequest(this, AppHelper.API_URL + "starline-timings", new StarlineTimingsResponseListener(this), new StarlineTimingsErrorListener(this)));
    }
}
