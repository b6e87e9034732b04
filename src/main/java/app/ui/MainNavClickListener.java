/*
 * Routes clicks from MainActivity's navigation items, chosen by the action fixed at construction.
 * Values 0, 2, 6 and 7 open withdraw, Wallet, TransferCoin and Settings with
 * FLAG_ACTIVITY_NEW_TASK. Values 3 and 5 open funds and LockScreenReset plainly. Value 1 flips the
 * result notification switch, and value 4 opens the stored telegram group link with ACTION_VIEW.
 * Any other value opens withdraw, the same as 0.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.withdraw;

public final class MainNavClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1:
                SwitchCompat switchCompat = activity.resultNotificationSwitch;
                // Only the switch's checked state changes here; this method writes nothing to
                // preferences.
                switchCompat.setChecked(switchCompat.isChecked() ? false : true);
                break;
            case 2: {
                activity.startActivity(new Intent(activity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 3: {
                activity.startActivity(new Intent(activity, funds.class));
                break;
            }
            case 4: {
                // The link is read from "telegram_group" in the "appkey" preferences at click
                // time; if that key is absent, the default "0" is what gets parsed as the URI.
                Uri uri = Uri.parse(activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("telegram_group", "0"));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, LockScreenReset.class));
                break;
            }
            case 6: {
                activity.startActivity(new Intent(activity, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 7: {
                activity.startActivity(new Intent(activity, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: {
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }

    public MainNavClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
