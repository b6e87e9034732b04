// Compile-only stand-in for media3's MediaCodecUtil and MediaCodecUtil.ScoreProvider; used only by library-internal code.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil {

    /**
     * Always null here; media3 gives an alternative MIME type for some formats, such as Dolby
     * Vision.
     */
    public static String getAlternativeCodecMimeType(Format format) {
        return null;
    }

    public interface ScoreProvider {

        int getScore(Object item);
    }
}
