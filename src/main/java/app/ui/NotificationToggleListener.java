/*
 * Switch listener that subscribes to or unsubscribes from a Firebase Messaging topic. The action
 * code picks both the host type and the topic. Code 0 uses topic "result" on MainActivity, and any
 * other code uses topic "all" on Settings. Completion goes to a listener chosen by the direction
 * of the change.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int                action;
    public final AppCompatActivity host;
    public NotificationToggleListener(AppCompatActivity host, int action) { this.action=action;this.host=host; }
    @Override public void onCheckedChanged(CompoundButton b, boolean checked) {
        switch (action) {
            // The host is cast to MainActivity, so passing any other activity with code 0 throws
            // ClassCastException on the first toggle.
            case 0 -> { MainActivity a=(MainActivity)host; if(checked){FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new MainActivityResponseListener(a));}else{FirebaseMessaging.getInstance().unsubscribeFromTopic("result").addOnCompleteListener(new app.callbacks.AllTopicListener(13,a));} }
            // The same cast rule applies to Settings. Subscribing reports to a preference-save
            // callback, while unsubscribing reports to AllTopicListener with code 15.
            default -> { Settings a=(Settings)host; if(checked){FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SettingsPrefSaveCallback(a,0));}else{FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new app.callbacks.AllTopicListener(15,a));} }
        }
    }
}
