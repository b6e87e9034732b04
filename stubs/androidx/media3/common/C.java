// Compile-only stand-in for media3's C (the constants library-internal code uses); used only by library-internal code.
package androidx.media3.common;

public final class C {

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int TRACK_TYPE_AUDIO = 1;

    public static final int TRACK_TYPE_TEXT = 3;
}
