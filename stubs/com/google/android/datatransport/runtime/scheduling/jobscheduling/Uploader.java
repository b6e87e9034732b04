// Compile-only stand-in for datatransport's Uploader (its event store and metrics store); used only by library-internal code.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public SQLiteEventStore eventStore;
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
