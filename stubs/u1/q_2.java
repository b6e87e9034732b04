// Compile-only stand-in for media3's MediaCodecUtil and MediaCodecUtil.ScoreProvider (obfuscated u1.q_2); used only by library-internal code.
package u1;

public final class q_2 {

    public static String b(androidx.media3.common.Format format) {
        return null;
    }

    public interface f_2 {

        int e(Object item);
    }
}
