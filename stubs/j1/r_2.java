// Compile-only stand-in for media3's Format (obfuscated j1.r_2); used only by library-internal code.
package j1;

public class r_2 {
    public String B;
}
