// Compile-only stand-in for media3's util.ListenerSet and ListenerSet.Event; used only by library-internal code.
package androidx.media3.common.util;

public final class ListenerSet {

    public interface Event {

        void invoke(Object listener);
    }
}
