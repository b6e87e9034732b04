// Compile-only stand-in for datatransport's SynchronizationGuard and its CriticalSection; used only by library-internal code.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection {

        Object execute();
    }
}
