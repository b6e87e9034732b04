// Stand-in for firebase-messaging's FirebaseMessaging (not served): keeps the subscribed topics in memory; nothing is sent anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();

    // Compile-only members for the library-internal code of app.callbacks.ResultDispatcher.onSuccess
    // (AutoInit and FirebaseApp of the real class); this stand-in never uses them.
    public AutoInit autoInit;
    public com.google.firebase.FirebaseApp firebaseApp;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Adds the topic to the subscribed set and returns a task that has already succeeded.
     */
    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            // Any topic string is kept here, even an empty one; Firebase fails the task for names
            // outside its allowed pattern.
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /**
     * Removes the topic from the subscribed set and returns a task that has already succeeded.
     */
    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }

    /** Whether the topic is subscribed now (what a test reads). */
    public boolean isSubscribed(String topic) {
        synchronized (topics) {
            return topics.contains(topic);
        }
    }

    // Compile-only stand-in for the real class's AutoInit; used only by library-internal code.
    public static final class AutoInit {
        public FirebaseMessaging this$0;
        public Boolean autoInitEnabled;

        public void initialize() {
        }
    }
}
