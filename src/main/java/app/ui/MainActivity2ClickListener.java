/*
 * Opens the Notifications activity in a new task when the bound view on MainActivity2 is clicked;
 * it keeps no state besides the activity reference.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class MainActivity2ClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public MainActivity2ClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
