/*
 * Click handler on the lock screen with two actions chosen by an int code: 0 opens the main screen
 * and closes this one, and any other code clears all stored preferences and restarts at the splash
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.splash;

public final class LockScreenClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset screen;

    public LockScreenClickListener(LockScreenReset lockScreenReset, int action) {
        this.action = action;
        this.screen = lockScreenReset;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LockScreenReset lockScreenReset = this.screen;
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), MainActivity2.class));
                lockScreenReset.finish();
                return;
            default:
                LockScreenReset resetScreen = this.screen;
                // Clearing these preferences removes every key in them, including the stored
                // "mpin", before the splash screen starts.
                resetScreen.preferences.edit().clear().apply();
                Intent intent = new Intent(resetScreen.getApplicationContext(), splash.class);
                // With CLEAR_TOP, if a splash instance already sits in the task, the activities
                // above it are finished rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resetScreen.startActivity(intent);
                resetScreen.finish();
                return;
        }
    }
}
