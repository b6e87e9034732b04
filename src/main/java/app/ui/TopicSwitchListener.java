/*
 * Ties a switch on one of three screens to a Firebase messaging topic. Kind 0 is "result" on
 * MainActivity2, kind 1 is "delhi" on Settings, and any other kind is "starline" on
 * starline_timings. Each change casts target to the screen for that kind. The subscribe or
 * unsubscribe task then gets a completion listener built for that screen.
 */
package app.ui;

/** Switch listener shared by several screens; {@code kind} selects the messaging topic. */
public final class TopicSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * target must be the activity type the kind expects, or the first toggle throws
     * ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public TopicSwitchListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Both the cast and the topic are chosen again on every change, not stored when
                // the listener is built.
                com.evveza.androidmatkaa.MainActivity2 activity = (com.evveza.androidmatkaa.MainActivity2) target;
                if (isChecked) {
                    // Checking the switch subscribes to the topic and unchecking unsubscribes.
                    // Each outcome gets its own completion listener.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("result")
                            .addOnCompleteListener(new app.callbacks.ResultSubscribeListener(15, activity));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("result")
                            .addOnCompleteListener(new MainActivityResponseHandler(activity));
                }
                break;
            }
            case 1: {
                com.evveza.androidmatkaa.Settings settings = (com.evveza.androidmatkaa.Settings) target;
                if (isChecked) {
                    // When the subscribe task completes, TopicPreferenceListener with kind 0
                    // stores "1" under "delhi" in the Settings preferences.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("delhi")
                            .addOnCompleteListener(new TopicPreferenceListener(settings, 0));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi")
                            .addOnCompleteListener(new PrefSaveOnCompleteListener(settings, 0));
                }
                break;
            }
            // Every kind other than 0 and 1 uses the starline topic and treats target as
            // starline_timings.
            default: {
                com.evveza.androidmatkaa.starline_timings timings = (com.evveza.androidmatkaa.starline_timings) target;
                if (isChecked) {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("starline")
                            .addOnCompleteListener(new GameTopicListener(timings, 4));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("starline")
                            .addOnCompleteListener(new StarlineTimingsListener(timings));
                }
                break;
            }
        }
    }
}
