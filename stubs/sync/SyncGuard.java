// Compile-only stand-in for datatransport's SynchronizationGuard and its CriticalSection; used only by library-internal code.
package sync;

public interface SyncGuard {

    interface CriticalSection {

        Object onRefresh();
    }
}
