// Compile-only stand-in for media3's DecoderCounters (obfuscated q1.f_2); used only by library-internal code.
package q1;

public class f_2 {
}
