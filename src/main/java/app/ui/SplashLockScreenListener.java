/*
 * Runs when a Play services task finishes and moves from the splash screen to LockScreen with the
 * extra "starting" set to "1", then finishes the splash activity. The task's result and success
 * are not read, so the same thing happens whether the task succeeded or failed.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.splash;

public final class SplashLockScreenListener implements OnCompleteListener {
    public final splash splashScreen;
    public final int variant;

    public SplashLockScreenListener(splash activity, int variant) {
        this.variant = variant;
        this.splashScreen = activity;
    }

    @Override
    public void onComplete(Task result) {
        // Both branches build the same intent, so variant does not change what happens.
        switch (variant) {
            case 0:

                Intent intent = new Intent(splashScreen.getApplicationContext(), LockScreen.class);
                intent.putExtra("starting", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags added on the line above, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splashScreen.startActivity(intent);
                splashScreen.finish();
                break;
            default:

                Intent lockScreenIntent = new Intent(splashScreen.getApplicationContext(), LockScreen.class);
                lockScreenIntent.putExtra("starting", "1");
                lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splashScreen.startActivity(lockScreenIntent);
                splashScreen.finish();
                break;
        }
    }

}
