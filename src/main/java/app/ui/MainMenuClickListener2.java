/*
 * Dispatches MainActivity2's menu buttons by action number. Most actions start another screen; one
 * flips dark mode and recreates the activity, one opens the WhatsApp link from AppHelper, and one
 * opens this app's store page. The listener holds only the activity and the action number, so one
 * class serves every menu button.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.rate;

public final class MainMenuClickListener2 implements View.OnClickListener {
    public final int action;
    public final MainActivity2 activity;

    public MainMenuClickListener2(MainActivity2 mainActivity2, int action) {
        this.action = action;
        this.activity = mainActivity2;
    }

    @Override
    public final void onClick(View view) {
        String storeUrl;
        MainActivity2 mainActivity2 = this.activity;
        switch (action) {
            case 0:
                mainActivity2.startActivity(new Intent(mainActivity2, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // A "dark_mode" value of "1" means dark, and anything else counts as light, with
                // "0" as the default when the key is unset. Each press flips the night mode, the
                // switch and the stored value together, so the three stay in agreement.
                if (mainActivity2.getSharedPreferences("appkey", 0).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    mainActivity2.darkModeSwitch.setChecked(false);
                    mainActivity2.getSharedPreferences("appkey", 0).edit().putString("dark_mode", "0").apply();
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    mainActivity2.darkModeSwitch.setChecked(true);
                    mainActivity2.getSharedPreferences("appkey", 0).edit().putString("dark_mode", "1").apply();
                }
                // Calling recreate makes the new default night mode take effect on this activity
                // at once.
                mainActivity2.recreate();
                return;
            case 2:
                mainActivity2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.getWhatsappLink(mainActivity2.getApplicationContext()))));
                return;
            case 3:
                mainActivity2.startActivity(new Intent(mainActivity2, SubmitIdea.class));
                return;
            case 4:
                mainActivity2.startActivity(new Intent(mainActivity2, earn.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 5:
                mainActivity2.startActivity(new Intent(mainActivity2, chart_menu.class));
                return;
            case 6:
                // Prefer the Play Store app when installed, else fall back to the web page
                try {
                    // getPackageInfo throws NameNotFoundException when the Play Store package is
                    // absent, and that selects the web URL instead. The app's package name is
                    // appended to whichever prefix was chosen.
                    mainActivity2.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUrl = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    storeUrl = "https://play.google.com/store/apps/details?id=";
                }
                mainActivity2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl + mainActivity2.getPackageName())));
                return;
            case 7:
                mainActivity2.startActivity(new Intent(mainActivity2, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // Any action other than 0 to 7 opens WithdrawDetails.
                mainActivity2.startActivity(new Intent(mainActivity2, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
