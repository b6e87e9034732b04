// Compile-only stand-in for media3's BandwidthMeter and BandwidthMeter.EventListener; used only by library-internal code.
package androidx.media3.exoplayer.upstream;

public interface BandwidthMeter {

    interface EventListener {
    }
}
