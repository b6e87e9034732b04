// Compile-only stand-in for media3's DrmSessionEventListener.EventDispatcher listener; used only by library-internal code.
package drm;

public final class DrmEvents {

    public interface Listener {

        void onSessionError(Exception error);
    }
}
