// Compile-only stand-in for media3's MediaCodecInfo (obfuscated u1.l_2); used only by library-internal code.
package u1;

public class l_2 {
    public String b;

    public boolean c(androidx.media3.common.Format format, boolean checkPerformanceCapabilities) {
        return false;
    }
}
