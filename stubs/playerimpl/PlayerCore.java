// Compile-only stand-in for media3's ExoPlayerImpl; used only by library-internal code.
package playerimpl;

public final class PlayerCore {
    public static int instanceCode;
}
