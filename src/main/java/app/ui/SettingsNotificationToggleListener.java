package app.ui;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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

        Settings activity = this.settings;
        Task<Void> task;
        OnCompleteListener listener;

        if (isChecked) {
            // Subscribe and unsubscribe both return a task; the listener attached below reports
            // the result back to the settings screen.
            task = FirebaseMessaging.getInstance().subscribeToTopic("starline");
            listener = new SettingsCallback(activity);
        } else {
            task = FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
            listener = new TopicPreferenceListener(activity, 1);
        }

        // The listener is attached after the task is created, so the switch state is not reverted
        // if the call fails.
        task.addOnCompleteListener(listener);
    }
}
