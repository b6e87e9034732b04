// Compile-only stand-in for media3's MediaSource and MediaSource.MediaPeriodId; used only by library-internal code.
package androidx.media3.exoplayer.source;

public interface MediaSource {

    final class MediaPeriodId {
    }
}
