// Compile-only stand-in for firebase-messaging's TopicsSubscriber; used only by library-internal code.
package fcm;

public class TopicSubscriber {

    public void syncTopicsIfNecessary() {
    }
}
