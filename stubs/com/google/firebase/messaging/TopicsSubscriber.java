// Compile-only stand-in for firebase-messaging's TopicsSubscriber; used only by library-internal code.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class TopicsSubscriber {

    public Task<Void> scheduleTopicOperation(TopicOperation topicOperation) {
        return null;
    }

    public void startTopicsSyncIfNecessary() {
    }
}
