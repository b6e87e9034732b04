// Compile-only stand-in for media3's Timeline; used only by library-internal code.
package androidx.media3.common;

public class Timeline {
}
