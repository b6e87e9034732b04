package app.ui;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Settings;

/**
 * Subscribes to or unsubscribes from the starline push topic as the switch changes.
 */
public final class SettingsNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public SettingsNotificationToggleListener(Settings activity) {
        this.settings = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int screenCode = Settings.SCREEN_CODE;

        Settings activity = this.settings;
        h7.i_2<Void> task;
        h7.d_2 listener;

        if (isChecked) {
            // Subscribe and unsubscribe both return a task; the listener attached below reports
            // the result back to the settings screen.
            task = FirebaseMessaging.c().f("starline");
            listener = new TopicSubscribeListener(activity);
        } else {
            task = FirebaseMessaging.c().i("starline");
            listener = new TopicPreferenceListener(activity, 1);
        }

        // The listener is attached after the task is created, so the switch state is not reverted
        // if the call fails.
        task.b(listener);
    }
}
