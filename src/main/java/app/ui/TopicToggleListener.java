/*
 * Switch handler that subscribes to or unsubscribes from a Firebase Cloud Messaging topic and
 * attaches a completion callback to the call. Action 0 expects a Delhi jodi markets screen and
 * toggles the "delhi" topic; any other action expects the Settings screen and toggles "result".
 * The activity is cast on each change, so the action must match the activity given.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AllTopicListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.Settings;

public final class TopicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final AppCompatActivity activity;

    public TopicToggleListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                // This cast throws ClassCastException if the listener was built with action 0 and
                // some other activity.
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) this.activity;
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new callbacks.CallbackDispatcher(7, delhiJodiMarkets));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi").addOnCompleteListener(new AllTopicListener(12, delhiJodiMarkets));
                    return;
                }
            default:
                Settings settings = (Settings) this.activity;
                if (isChecked) {
                    // Once the call completes, subscribing stores "1" under "result" and
                    // unsubscribing stores "0", through the two Settings callbacks built with
                    // action 1.
                    FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new PrefSaveOnCompleteListener(settings, 1));
                    return;
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new SettingsPrefSaveCallback(settings, 1));
                    return;
                }
        }
    }
}
