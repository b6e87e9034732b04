/*
 * Routes taps on menu entries of MainActivity2 to other screens, chosen by the action number fixed
 * at construction. Most branches start a screen by class. Two branches open a link through an
 * ACTION_VIEW intent, one link from an app helper and one from saved preferences. Logout wipes the
 * activity's preferences, clears the lock flag and restarts at the splash screen. Any value
 * without its own case, including 8, lands on the help screen.
 */
package app.ui;

import android.content.Intent;

import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.withdraw;

public final class DrawerClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final MainActivity2 activity;

    public DrawerClickListener(MainActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: { // Withdraw
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK
                // alone.
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 1: { // WhatsApp
                String link = AppHelper.getWhatsappLink(activity.getApplicationContext());
                android.net.Uri uri = android.net.Uri.parse(link);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 2: { // Wallet
                activity.startActivity(new Intent(activity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 3: { // Live Result
                // If no live_result_link is saved in the appkey preferences, the string "0" is
                // parsed as the link instead.
                String link2 = activity.getSharedPreferences("appkey", 0).getString("live_result_link", "0");
                android.net.Uri uri = android.net.Uri.parse(link2);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 4: { // Funds
                activity.startActivity(new Intent(activity, funds.class));
                return;
            }
            case 5: { // Lock Screen Reset
                activity.startActivity(new Intent(activity, LockScreenReset.class));
                return;
            }
            case 6: { // Logout
                // apply writes the cleared preferences in the background, so the splash screen may
                // start before the write reaches disk.
                activity.appPrefs.edit().clear().apply();
                AppLockApplication.isLocked = Boolean.FALSE;
                Intent intent = new Intent(activity.getApplicationContext(), splash.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // finish closes this activity after the splash screen is started, so it is not
                // left on the back stack.
                activity.finish();
                return;
            }
            case 7: { // Rate App
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 9: { // Starline markets
                activity.startActivity(new Intent(activity, starline_markets.class));
                return;
            }
            case 10: { // Bazar
                activity.startActivity(new Intent(activity, bazar.class));
                return;
            }
            // Reached by 8 and by any value above 10 or below 0.
            default: { // Help
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }
}
