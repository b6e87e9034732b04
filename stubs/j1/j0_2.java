// Compile-only stand-in for media3's Timeline (obfuscated j1.j0_2); used only by library-internal code.
package j1;

public class j0_2 {
}
