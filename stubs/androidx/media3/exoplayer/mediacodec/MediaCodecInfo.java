// Compile-only stand-in for media3's MediaCodecInfo (members b and c as the library-internal code names them); used only by library-internal code.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public class MediaCodecInfo {
    public String b;

    public boolean c(Format format, boolean checkPerformanceCapabilities) {
        return false;
    }
}
