/*
 * Click handler for MainActivity's navigation items, chosen by index. Most branches start another
 * screen or open a link with ACTION_VIEW, and the link comes from AppHelper or from the "appkey"
 * preferences at click time. Index 6 logs out: it clears appPrefs, resets the static
 * AppLockApplication.isLocked flag, starts splash and finishes MainActivity. No other branch
 * finishes the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_timings;

public final class MainNavClick implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainNavClick(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity;
        Intent intent;
        // Indices 0 to 7 each have their own branch. Any other value opens howot.
        switch (index) {
            case 0:
                mainActivity = this.activity;
                // The market extra is the fixed value "Main Starline".
                mainActivity.startActivity(new Intent(mainActivity, starline_timings.class)
                        .putExtra("market", "Main Starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                mainActivity = this.activity;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.getWhatsappLink(mainActivity.getApplicationContext())));
                mainActivity.startActivity(intent);
                return;
            case 2:
                mainActivity = this.activity;
                // If live_result_link is not stored, the default "0" is the string parsed as the
                // URI.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getSharedPreferences("appkey", 0).getString("live_result_link", "0")));
                mainActivity.startActivity(intent);
                return;
            case 3:
                mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, ChatScreen.class));
                return;
            case 4:
                mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, earn.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 5:
                mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, chart_menu.class));
                return;
            case 6:
                mainActivity = this.activity;
                // The stored preferences and the lock flag are both reset before splash is
                // started, so they are already cleared when it runs.
                mainActivity.appPrefs.edit().clear().apply();
                AppLockApplication.isLocked = false;
                Intent splashActivity = new Intent(mainActivity.getApplicationContext(), splash.class);
                // The intent is built from the application context. NEW_TASK together with
                // CLEAR_TOP removes activities above an existing splash in its task. The second
                // addFlags sets NEW_TASK again, which changes nothing.
                splashActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.startActivity(splashActivity);
                // finish is called after startActivity, so MainActivity leaves the back stack once
                // splash has been launched.
                mainActivity.finish();
                return;
            case 7:
                mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
