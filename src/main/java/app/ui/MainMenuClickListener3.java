/*
 * Dispatches taps on menu entries of MainActivity2 by the action number fixed at construction.
 * Most values start a screen by class, value 1 flips the result notification switch, and value 6
 * sends a plain-text share intent. Values 5 and 7 both open my_bids, but only 7 sets
 * FLAG_ACTIVITY_NEW_TASK. Any value above 7 or below 0 opens the help screen.
 */
package app.ui;

import android.content.Intent;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

public final class MainMenuClickListener3 implements android.view.View.OnClickListener {

    public final int action;
    public final MainActivity2 activity;

    public MainMenuClickListener3(MainActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: { // Withdraw
                MainActivity2 activity = this.activity;
                // The withdraw screen starts as the root of a new task.
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 1: // Toggle the result notification switch
                // setChecked with the opposite state counts as a change, so any checked-change
                // listener on the switch runs as it would for a tap.
                activity.resultNotificationSwitch.setChecked(!activity.resultNotificationSwitch.isChecked());
                return;
            case 2: { // Deposit
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 3: { // Chat
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, ChatScreen.class));
                return;
            }
            case 4: { // Language
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, language.class));
                return;
            }
            case 5: { // My Bids
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, my_bids.class));
                return;
            }
            case 6: { // Share app
                MainActivity2 activity = this.activity;
                android.content.Intent intent = new android.content.Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The message is "Download ", then the app name, then the fixed text, then the
                // link. The link is share_link from the appkey preferences, or BASE_URL when none
                // is saved. For example, app name "A" and saved link "L" give "Download A and earn
                // coins at home, Download link - L".
                String appName = activity.getString(R.string.app_name);
                String appLink = AppHelper.BASE_URL;
                StringBuilder sb = new StringBuilder();
                sb.append("Download ").append(appName).append(" and earn coins at home, Download link - ");
                sb.append(activity.getSharedPreferences("appkey", 0).getString("share_link", appLink));
                // This key is the literal value of Intent.EXTRA_TEXT.
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            }
            case 7: { // My Bids
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, my_bids.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // Reached by 8 and by every other value outside 0 to 7.
            default: { // Help
                MainActivity2 activity = this.activity;
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }
}
