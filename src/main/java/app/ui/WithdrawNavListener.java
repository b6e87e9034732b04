/*
 * Click handler on a MainActivity2 that opens the withdraw screen as a new task, with no extras,
 * each time the bound view is clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.withdraw;

public final class WithdrawNavListener implements View.OnClickListener {
    public final MainActivity2 activity;
    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public WithdrawNavListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }
}
