// Compile-only stand-in for media3's util.Log; used only by library-internal code.
package mediautil;

public final class MediaLog {

    public static void warn(String tag, String message) {
    }
}
