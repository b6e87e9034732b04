// Compile-only stand-in for Guava's base.Objects as repackaged in media3 (obfuscated l8.e); used only by library-internal code.
package l8;

public final class e {

    public static boolean a(Object a, Object b) {
        return false;
    }
}
