// Compile-only stand-in for datatransport's TransportContext (obfuscated v5.s_2); used only by library-internal code.
package v5;

public class s_2 {
}
