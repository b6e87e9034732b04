/*
 * On a click from MainActivity, opens the Notifications screen with FLAG_ACTIVITY_NEW_TASK set on
 * the intent. MainActivity is not finished, so it stays below the new screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener3 implements View.OnClickListener {
    public final MainActivity activity;

    public NotificationsClickListener3(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, Notifications.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(intent);
    }
}
