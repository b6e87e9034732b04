/*
 * Routes the main screen's menu taps by menuId: the jackpot markets, two external links, deposit,
 * funds, passbook and the drawer toggle. Each destination is started from the MainActivity2
 * instance passed in. Case 2 and the default both open deposit_money with the new-task flag.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.passbook;

public final class MainMenuClickListener4 implements View.OnClickListener {
    public final int menuId;
    public final MainActivity2 mainActivity;

    @Override
    public final void onClick(View view) {
        MainActivity2 activity = this.mainActivity;
        switch (menuId) {
            case 0: {
                Intent intent = new Intent(activity, DelhiJodiMarkets.class);
                // Passes "Main Jackpot" as the "market" extra to DelhiJodiMarkets. setFlags
                // replaces any flags the intent already had rather than adding to them.
                activity.startActivity(intent.putExtra("market", "Main Jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 1: {
                // The link comes from AppHelper and is opened with ACTION_VIEW, so the system
                // picks the app that handles it.
                Uri uri = Uri.parse(AppHelper.getWhatsappLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 3: {
                // funds and passbook start without extra flags, inside the current task.
                activity.startActivity(new Intent(activity, funds.class));
                return;
            }
            case 4: {
                // The group link is read from the "appkey" preferences; when nothing is stored,
                // the default "0" is parsed as the URI.
                Uri uri = Uri.parse(activity.getSharedPreferences("appkey", 0).getString("telegram_group", "0"));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity, passbook.class));
                return;
            }
            case 6: {
                // Toggles the navigation drawer
                boolean drawerOpen = activity.drawerLayout.isDrawerOpen(GravityCompat.START);
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerOpen) {
                    drawerLayout.closeDrawers();
                } else {
                    // Opens the drawer from the start edge; in the other branch, closeDrawers
                    // closes every drawer in the layout.
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            }
            default: {
                // Any menuId other than 0 through 6 lands here and behaves like case 2.
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }

    public MainMenuClickListener4(MainActivity2 mainActivity, int menuId) {
        this.menuId = menuId;
        this.mainActivity = mainActivity;
    }
}
