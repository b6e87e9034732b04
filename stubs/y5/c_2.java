// Compile-only stand-in for datatransport's LogEventDropped and its Reason (obfuscated y5.c_2); used only by library-internal code.
package y5;

public final class c_2 {

    public enum a_2 {
        INVALID_PAYLOD
    }
}
