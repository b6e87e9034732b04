// Compile-only stand-in for media3's DecoderReuseEvaluation (obfuscated q1.g_2); used only by library-internal code.
package q1;

public class g_2 {
}
