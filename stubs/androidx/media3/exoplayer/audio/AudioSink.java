// Compile-only stand-in for media3's AudioSink and AudioSink.AudioTrackConfig; used only by library-internal code.
package androidx.media3.exoplayer.audio;

public interface AudioSink {

    final class AudioTrackConfig {
    }
}
