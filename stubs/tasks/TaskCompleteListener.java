// Compile-only stand-in for play-services-tasks' OnCompleteListener as named by library-internal code; used only by library-internal code.
package tasks;

public interface TaskCompleteListener {

    void onCancel(PendingTask task);
}
