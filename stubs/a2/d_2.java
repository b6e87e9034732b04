// Compile-only stand-in for media3's BandwidthMeter and BandwidthMeter.EventListener (obfuscated a2.d_2); used only by library-internal code.
package a2;

public interface d_2 {

    interface a_2 {
    }
}
