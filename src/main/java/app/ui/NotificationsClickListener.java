/*
 * Opens the Notifications screen when a view is clicked. It starts it from the MainActivity passed
 * in, with FLAG_ACTIVITY_NEW_TASK as the intent's only flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public NotificationsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity serves as the context both for building the intent and for starting it.
        Context context = this.mainActivity;
        // setFlags replaces any flags already set on the intent.
        context.startActivity(new Intent(context, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
