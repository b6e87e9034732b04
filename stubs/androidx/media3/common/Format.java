// Compile-only stand-in for media3's Format (the field B as the library-internal code names it); used only by library-internal code.
package androidx.media3.common;

public class Format {
    public String B;
}
