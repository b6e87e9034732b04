package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DelhiJodiErrorListener;
import app.ui.DelhiJodiMarketsRequest;
import app.ui.DelhiJodiResponseListener;
import app.ui.DialogClickListener;
import app.ui.ProgressDialogHelper;
import app.ui.TopicToggleListener;

/**
 * Delhi (jackpot) market list with the single and jodi rates, the results and the "delhi"
 * notification switch. The reply goes to DelhiJodiResponseListener; open rows lead to DelhiGames.
 */
public class DelhiJodiMarkets extends AppCompatActivity {

    /**
     * Shown just before the market request is queued. Nothing in this class dismisses it.
     */
    public ProgressDialogHelper progressDialog;

    public TextView singleRateText, jodiRateText;

    public RecyclerView marketList, resultList;

    // The "appkey" preferences; "delhi" holds the notification switch state.
    public SharedPreferences preferences;

    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);
        // This is the same "appkey" file that other screens read the "session" value from.
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        singleRateText = findViewById(R.id.single_rate);
        jodiRateText = findViewById(R.id.jodi_rate);
        marketList = findViewById(R.id.market_list);
        resultList = findViewById(R.id.result_list);

        // The stored value is the string "1" for on. A missing value or anything else shows the
        // switch off.
        SwitchCompat notificationSwitch = findViewById(R.id.notification_switch);
        // The stored state is set before the listener, so it subscribes nothing.
        notificationSwitch.setChecked(preferences.getString("delhi", "0").equals("1"));
        notificationSwitch.setOnCheckedChangeListener(new TopicToggleListener(this, 0));
        findViewById(R.id.charts).setOnClickListener(new ClickDispatcher2(4, this));
        // No result callback exists for this screen.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        // Shown before the request is added, so it covers the whole wait for the reply.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        // The reply goes to DelhiJodiResponseListener and failures go to DelhiJodiErrorListener.
        // This class does not fill the rates or lists itself.
        Volley.newRequestQueue(this).add(new DelhiJodiMarketsRequest(this, AppHelper.API_URL + "delhi-jodi-markets", new DelhiJodiResponseListener(this), new DelhiJodiErrorListener(this)));
    }

    @Override
    public final void onResume() {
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
     * stored. Its close view opens LockScreen (app.ui.DialogClickListener kind 2).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogClickListener(this, 2, dialog));
    }
}
