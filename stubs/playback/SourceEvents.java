// Compile-only stand-in for an unidentified media3 listener interface; used only by library-internal code.
package playback;

public final class SourceEvents {

    public interface Listener {
    }
}
