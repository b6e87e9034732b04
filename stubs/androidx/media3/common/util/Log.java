// Compile-only stand-in for media3's util.Log; used only by library-internal code.
package androidx.media3.common.util;

public final class Log {

    /**
     * Logs nothing here, unlike media3, which passes the warning on to Android's log.
     */
    public static void w(String tag, String message) {
    }
}
