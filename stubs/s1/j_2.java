// Compile-only stand-in for media3's AudioSink and AudioSink.AudioTrackConfig (obfuscated s1.j_2); used only by library-internal code.
package s1;

public interface j_2 {

    final class a_2 {
    }
}
