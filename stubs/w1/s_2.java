// Compile-only stand-in for media3's MediaLoadData (obfuscated w1.s_2); used only by library-internal code.
package w1;

public class s_2 {
}
