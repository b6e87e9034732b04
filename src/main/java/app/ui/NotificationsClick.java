/*
 * Click handler that opens the Notifications screen from MainActivity2 as a new task, without
 * finishing MainActivity2.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClick implements View.OnClickListener {
    public final MainActivity2 activity;

    public NotificationsClick(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
