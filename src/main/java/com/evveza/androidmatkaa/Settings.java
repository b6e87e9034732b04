package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.ClickDispatcher;
import app.ui.NotificationToggleListener;
import app.ui.SettingsCallback;
import app.ui.SettingsClickListener;
import app.ui.SettingsNotificationToggleListener;
import app.ui.TopicSwitchListener;
import app.ui.TopicToggleListener;

/**
 * Settings: switches for the "all", "result", "delhi" and "starline" push topics, plus the
 * navigation. Each switch's pref is written by the completion listener of its topic call.
 */
public class Settings extends AppCompatActivity {

    // The "appkey" preferences.
    public SharedPreferences preferences;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);

        // Each switch shows its stored topic state before its listener is attached, so setting it
        // subscribes nothing.
        SwitchCompat all = findViewById(R.id.all_notification);
        // A topic is stored as "1" when on. A missing key reads "0", so its switch starts off.
        all.setChecked(preferences.getString("all", "0").equals("1"));
        // Each topic has its own listener class. This one, like the result and delhi listeners, is
        // built with 1.
        all.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        SwitchCompat result = findViewById(R.id.resultNotification);
        result.setChecked(preferences.getString("result", "0").equals("1"));
        result.setOnCheckedChangeListener(new TopicToggleListener(this, 1));
        SwitchCompat delhi = findViewById(R.id.delhi_notification);
        delhi.setChecked(preferences.getString("delhi", "0").equals("1"));
        delhi.setOnCheckedChangeListener(new TopicSwitchListener(this, 1));
        SwitchCompat starline = findViewById(R.id.starline_notification);
        starline.setChecked(preferences.getString("starline", "0").equals("1"));
        starline.setOnCheckedChangeListener(new SettingsNotificationToggleListener(this));

        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.funds).setOnClickListener(new ClickHandler(8, this));
        // This is app.ui.ActionClickListener, taking (activity, kind). The imported app.clicks one
        // takes (kind, activity).
        findViewById(R.id.my_bids).setOnClickListener(new app.ui.ActionClickListener(this, 7));
        findViewById(R.id.passbook).setOnClickListener(new clicks.ClickDispatcher(13, this));
        findViewById(R.id.support).setOnClickListener(new ActionClickListener(11, this));
        // The home screen's "profile" row opens this screen, so the profile is reached from here.
        findViewById(R.id.profile).setOnClickListener(v -> startActivity(new Intent(this, profile.class)));

        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallback(this));
    }

    @Override
    public final void onResume() {
        // This runs before super.onResume, so the lock state is updated and the session dialog
        // checked each time the screen returns.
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
     * On resume, and back from the lock screen with RESULT_OK (SettingsCallback): the session
     * message is shown while the app is locked, unless the PIN was asked and no mpin is stored.
     * Its close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        // Kind 5 of app.ui.ClickDispatcher handles this screen's close view.
        AppHelper.showSessionDialog(this, dialog -> new ClickDispatcher(this, 5, dialog));
    }
}
