// Compile-only stand-in for datatransport's WorkInitializer and WorkScheduler; used only by library-internal code.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class WorkInitializer {
    public SQLiteEventStore store;
    public WorkScheduler scheduler;

    public interface WorkScheduler {

        void schedule(TransportContext transportContext, int attemptNumber);
    }
}
