/*
 * Opens the deposit_money screen when the view it is attached to is tapped, starting it from the
 * MainActivity given to the constructor with FLAG_ACTIVITY_NEW_TASK as its only flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

public final class OpenDepositClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDepositClickListener(MainActivity depositActivity) {
        this.activity = depositActivity;
    }

    @Override
    public void onClick(View view) {
        Context context = this.activity;

        Intent intent = new Intent(context, deposit_money.class);
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
