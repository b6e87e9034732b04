// Compile-only stand-in for media3's PlaybackException (obfuscated j1.b0_2); used only by library-internal code.
package j1;

public class b0_2 {
}
