// Compile-only stand-in for media3's DecoderReuseEvaluation; used only by library-internal code.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}
