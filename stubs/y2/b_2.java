// Compile-only stand-in for media3's extractor CuesWithTiming (obfuscated y2.b_2); used only by library-internal code.
package y2;

public class b_2 {
}
