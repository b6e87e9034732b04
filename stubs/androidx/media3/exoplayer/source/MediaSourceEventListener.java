// Compile-only stand-in for media3's MediaSourceEventListener; used only by library-internal code.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
}
