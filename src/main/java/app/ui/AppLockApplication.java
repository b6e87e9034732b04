/*
 * Keeps a static lock flag and a timer: pausing posts the shared lock callback on a static
 * handler, and resuming removes any pending posts of it, so the callback runs only after an
 * uninterrupted pause.
 */
package app.ui;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

public final class AppLockApplication extends Application {
    public static Boolean isLocked = Boolean.TRUE;
    public static final Handler handler = new Handler();
    public static final DeviceLockRunnable lockCallback = new DeviceLockRunnable();

    public static void onAppPaused() {
        // 300000 ms is five minutes.
        handler.postDelayed(lockCallback, 300000L);
        Log.i("SCCC", "App paused - Starting countdown");
    }

    public static void onAppResumed() {
        handler.removeCallbacks(lockCallback);
        Log.i("SCCC", isLocked.booleanValue() ? "App resumed - LOCKED" : "App resumed - NOT LOCKED");
    }
}
