/*
 * Opens the deposit screen from the main screen when the bound view is tapped, building a new
 * intent from the stored activity on each click and marking it to start in a new task.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;

public final class AddMoneyClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    @Override
    public final void onClick(View view) {
        MainActivity2 mainActivity2 = this.activity;
        mainActivity2.startActivity(new Intent(mainActivity2, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public AddMoneyClickListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }
}
