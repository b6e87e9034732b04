// Compile-only stand-in for media3's util.ListenerSet and ListenerSet.Event; used only by library-internal code.
package mediautil;

public final class ListenerSet {

    public interface Event {

        void onItemSelected(Object listener);
    }
}
