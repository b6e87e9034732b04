// Compile-only stand-in for media3's MediaLoadData; used only by library-internal code.
package androidx.media3.exoplayer.source;

public class MediaLoadData {
}
