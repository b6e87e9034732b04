// Compile-only stand-in for Guava's ImmutableList as repackaged in media3 (obfuscated m8.k0_2); used only by library-internal code.
package m8;

public class k0_2 {
}
