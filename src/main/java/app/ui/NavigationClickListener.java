/*
 * Click handler on the lock screen with two actions: code 0 runs the activity's back handling, and
 * any other code opens the chat screen on top of it without finishing the lock screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.LockScreenReset;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset screen;

    public NavigationClickListener(LockScreenReset lockScreenReset, int action) {
        this.action = action;
        this.screen = lockScreenReset;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LockScreenReset lockScreenReset = this.screen;
                lockScreenReset.onBackPressed();
                return;
            default:
                LockScreenReset resetScreen = this.screen;
                // The lock screen stays in the back stack, so backing out of chat returns to it.
                resetScreen.startActivity(new Intent(resetScreen.getApplicationContext(), ChatScreen.class));
                return;
        }
    }
}
