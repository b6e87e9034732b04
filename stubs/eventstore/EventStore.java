// Compile-only stand-in for datatransport's SQLiteEventStore (with its Function and Metadata types); used only by library-internal code.
package eventstore;

import java.util.Collections;

public class EventStore {
    public static transport.Encoding ENCODING;
    public Clock clock;

    public int cleanUp() {
        return 0;
    }

    public Iterable<runtime.DeliveryContext> loadActiveContexts() {
        return Collections.emptyList();
    }

    public interface Clock {

        long getTime();
    }

    public interface Function {

        Object apply(Object input);
    }

    public static final class MetadataEntry {

        public MetadataEntry(String key, String value) {
        }
    }
}
