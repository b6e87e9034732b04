// Compile-only stand-in for play-services-tasks' OnSuccessListener as named by library-internal code; used only by library-internal code.
package tasks;

public interface TaskSuccessListener {

    void onTokenReady(Object result);
}
