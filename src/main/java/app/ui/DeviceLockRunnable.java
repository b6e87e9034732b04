/*
 * When run, it logs that the device is locked and sets the shared AppLockApplication.isLocked flag
 * to TRUE.
 */
package app.ui;

public final class DeviceLockRunnable implements Runnable {
    @Override
    public void run() {
        android.util.Log.e("device", "locked");
        AppLockApplication.isLocked = Boolean.TRUE;
    }
}
