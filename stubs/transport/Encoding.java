// Compile-only stand-in for datatransport's Encoding; used only by library-internal code.
package transport;

public final class Encoding {
}
