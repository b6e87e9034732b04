// Compile-only stand-in for datatransport's Uploader (its event store); used only by library-internal code.
package scheduling;

public class StoreCleanup {
    public eventstore.EventStore store;
}
