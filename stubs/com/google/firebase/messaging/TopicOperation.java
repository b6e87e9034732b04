// Compile-only stand-in for firebase-messaging's TopicOperation; used only by library-internal code.
package com.google.firebase.messaging;

public class TopicOperation {

    public TopicOperation(String operation, String topic) {
    }
}
