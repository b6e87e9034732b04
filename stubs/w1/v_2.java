// Compile-only stand-in for media3's MediaSourceEventListener (obfuscated w1.v_2); used only by library-internal code.
package w1;

public interface v_2 {
}
