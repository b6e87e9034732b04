/*
 * Click handler on the main screen that opens the notifications screen with a new-task intent and
 * leaves the main screen running, the same as the other notifications click listener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class OpenNotificationsListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public OpenNotificationsListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 mainActivity2 = this.activity;
        mainActivity2.startActivity(new Intent(mainActivity2, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
