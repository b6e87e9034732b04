// Compile-only stand-in for media3's DrmSessionEventListener.EventDispatcher; used only by library-internal code.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    final class EventDispatcher {

        public void drmSessionManagerError(Exception error) {
        }
    }
}
