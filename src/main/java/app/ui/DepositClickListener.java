/*
 * Starts deposit_money from the stored MainActivity on each click.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

/**
 * Opens the deposit screen in a new task.
 */
public final class DepositClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public DepositClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.mainActivity;
        // setFlags leaves FLAG_ACTIVITY_NEW_TASK as the only flag on the intent, and the activity
        // is started from the held MainActivity rather than from the clicked view's Context.
        activity.startActivity(new Intent(activity, deposit_money.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
