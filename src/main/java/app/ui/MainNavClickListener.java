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

/**
 * Handles clicks on the side navigation. Action 1 toggles the switch locally, and the rest open
 * screens or links.
 */
public final class MainNavClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    @Override
    public final void onClick(View v) {
        int _act = this.action;
        MainActivity act = this.activity;
        switch (_act) {
            case 0: {
                act.getClass();
                act.startActivity(new Intent(act, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1:
                SwitchCompat switchCompat = act.resultNotificationSwitch;
                // Toggling through setChecked fires any listener attached to the switch.
                switchCompat.setChecked(switchCompat.isChecked() ? false : true);
                break;
            case 2: {
                act.getClass();
                act.startActivity(new Intent(act, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 3: {
                act.getClass();
                act.startActivity(new Intent(act, funds.class));
                break;
            }
            case 4: {
                act.getClass();
                String baseUrl = AppHelper.BASE_URL;
                // The telegram_group preference is used as a URI. When it is missing, the URI is
                // "0", and starting the view intent may find no handler and throw.
                Uri uri = Uri.parse(act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("telegram_group", "0"));
                act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            case 5: {
                act.getClass();
                act.startActivity(new Intent(act, LockScreenReset.class));
                break;
            }
            case 6: {
                act.getClass();
                act.startActivity(new Intent(act, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 7: {
                act.getClass();
                act.startActivity(new Intent(act, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            // Action values above 7 open the withdraw screen, the same as action 0.
            default: {
                act.getClass();
                act.startActivity(new Intent(act, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }

    public MainNavClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
