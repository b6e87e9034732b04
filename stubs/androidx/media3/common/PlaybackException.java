// Compile-only stand-in for media3's PlaybackException; used only by library-internal code.
package androidx.media3.common;

public class PlaybackException {
}
