// Compile-only stand-in for datatransport's SQLiteEventStore (with its Function and Metadata types); used only by library-internal code.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Collections;

/**
 * cleanUp gives 0 and both loads an empty list; the real store queries SQLite.
 */
public class SQLiteEventStore {
    public Clock clock;

    public int cleanUp() {
        return 0;
    }

    public Iterable<TransportContext> loadActiveContexts() {
        return Collections.emptyList();
    }

    public Iterable<?> loadBatch(TransportContext transportContext) {
        return Collections.emptyList();
    }

    public interface Clock {

        long getTime();
    }

    public interface Function {

        Object apply(Object input);
    }

    public static final class Metadata {

        public Metadata(String key, String value) {
        }
    }
}
