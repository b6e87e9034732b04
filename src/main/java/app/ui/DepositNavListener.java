/*
 * Click handler that opens the deposit_money screen from a MainActivity2 instance with
 * FLAG_ACTIVITY_NEW_TASK set on the intent. The intent carries no extras, so the target screen
 * starts with nothing from the caller.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;

public final class DepositNavListener implements View.OnClickListener {
    public final MainActivity2 activity;
    @Override
    public final void onClick(View view) {
        Context ctx = this.activity;
        ctx.startActivity(new Intent(ctx, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public DepositNavListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }
}
