/*
 * Routes clicks from MainActivity's menu to a screen or setting, chosen by the action number fixed
 * at construction. Most values start another activity: withdraw and deposit_money get
 * FLAG_ACTIVITY_NEW_TASK, while my_bids, funds and language are started plainly. Value 1 flips the
 * stored dark mode flag, and value 6 toggles the side drawer. Any value outside 0 to 6 opens
 * deposit_money, the same as 2.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;


public final class MainMenuClickListener implements View.OnClickListener {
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
            case 1: {
                SharedPreferences.Editor boolpref;
                // The flag is the string "1" or "0" in the "appkey" preferences, and a missing key
                // counts as "0". For example, with "1" stored, the app switches to light mode,
                // unchecks the switch and writes "0".
                if (activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    // The switch is set by hand so that it matches the mode just chosen.
                    activity.darkModeSwitch.setChecked(false);
                    boolpref = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "0");
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    activity.darkModeSwitch.setChecked(true);
                    boolpref = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "1");
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the recreated activity already reads the new flag.
                boolpref.apply();
                activity.recreate();
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 3: {
                activity.startActivity(new Intent(activity, my_bids.class));
                break;
            }
            case 4: {
                activity.startActivity(new Intent(activity, funds.class));
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, language.class));
                break;
            }
            case 6:
                // Case 6 toggles the drawer. It closes the drawer when it is open, and
                // otherwise opens it.
                if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawerLayout.closeDrawers();
                    // Returns so that the openDrawer call below is skipped when the drawer is
                    // open.
                    return;
                }
                activity.drawerLayout.openDrawer(GravityCompat.START);
                break;
            default: {
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
