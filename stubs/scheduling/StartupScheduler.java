// Compile-only stand-in for datatransport's WorkInitializer and WorkScheduler; used only by library-internal code.
package scheduling;

public class StartupScheduler {
    public eventstore.EventStore store;
    public Scheduler scheduler;

    public interface Scheduler {

        void schedule(runtime.DeliveryContext context, int attemptNumber);
    }
}
