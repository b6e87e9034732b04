// Compile-only stand-in for datatransport's TransportContext; used only by library-internal code.
package runtime;

public class DeliveryContext {
}
