// Compile-only stand-in for play-services-tasks' Task as named by library-internal code; used only by library-internal code.
package tasks;

public interface PendingTask {
}
