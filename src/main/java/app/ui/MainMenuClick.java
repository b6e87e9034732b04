/*
 * Click handler for MainActivity's main menu items. The index picks one target per click: another
 * screen of the app, an external link opened with ACTION_VIEW, or a plain-text share. Links come
 * from AppHelper or from strings in the "appkey" preferences, which are read at click time, so a
 * value saved later is still used. Every branch makes a single startActivity call, and none of
 * them finishes MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;

public final class MainMenuClick implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainMenuClick(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity;
        Intent intent;
        // Indices 0 to 7 each have their own branch. Any other value opens howot.
        switch (this.index) {
            case 0:
                activity = this.activity;
                // The market extra is a fixed label, not a user choice.
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class)
                        .putExtra("market", "Main Jackpot")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                activity = this.activity;
                // The target URL comes from AppHelper.getWhatsappLink. ACTION_VIEW leaves the choice of
                // handling app to the system.
                Uri androidUri = Uri.parse(AppHelper.getWhatsappLink(activity.getApplicationContext()));
                intent = new Intent(Intent.ACTION_VIEW, androidUri);
                activity.startActivity(intent);
                return;
            case 2:
                activity = this.activity;
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                activity = this.activity;
                activity.startActivity(new Intent(activity, SubmitIdea.class));
                return;
            case 4:
                activity = this.activity;
                // The link is read from the whatsapp_group key. If the key is absent, "0" is
                // parsed as the URI string.
                Uri whatsapp_uri = Uri.parse(activity.getSharedPreferences("appkey", 0).getString("whatsapp_group", "0"));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, whatsapp_uri));
                return;
            case 5:
                activity = this.activity;
                activity.startActivity(new Intent(activity, passbook.class));
                return;
            case 6:
                activity = this.activity;
                Intent shareIntent = new Intent();
                // Builds an ACTION_SEND share. With app name X and stored link L, the text is
                // "Download X and earn coins at home, Download link - L".
                shareIntent.setAction(Intent.ACTION_SEND);
                String app_name = activity.getString(R.string.app_name);
                // If share_link is not stored, AppHelper.BASE_URL is used as the link text.
                String app_link = activity.getSharedPreferences("appkey", 0).getString("share_link", AppHelper.BASE_URL);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download " + app_name + " and earn coins at home, Download link - " + app_link);
                // The type is set after the extra; both are in place before startActivity, which
                // is all the share needs.
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                return;
            case 7:
                activity = this.activity;
                // Across this switch, rate, my_bids, howot and DelhiJodiMarkets are opened with
                // FLAG_ACTIVITY_NEW_TASK. SubmitIdea, passbook and the external intents are
                // started without it.
                activity.startActivity(new Intent(activity, my_bids.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                activity = this.activity;
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
