/*
 * Routes clicks from MainActivity2's navigation items using an index fixed at construction; each
 * index opens one screen or one external link. Starline timings, transfer coin, settings and
 * withdraw start with FLAG_ACTIVITY_NEW_TASK, while videos and passbook use plain intents. Two
 * indices open links through ACTION_VIEW: one from AppHelper, one read from the "appkey"
 * preferences.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;

public final class MainActivity2NavListener implements View.OnClickListener {
    public final MainActivity2 activity;
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls through to the withdraw
     * screen.
     */
    public final int index;


    public MainActivity2NavListener(MainActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
           case 0:
               Intent intent = new Intent(this.activity, starline_timings.class);
               // The market extra tells the timings screen which starline market to load.
               this.activity.startActivity(intent.putExtra("market", "Main Starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               return;
          case 1:
              // Opens the link returned by AppHelper.getWhatsappLink in whichever app handles
              // ACTION_VIEW for that URI.
              Uri uri = Uri.parse(AppHelper.getWhatsappLink(this.activity.getApplicationContext()));
              this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
              return;
          case 2:
                activity.startActivity(new Intent(activity, Videos.class));
                return;
          case 3:
                // Mode 0 is Context.MODE_PRIVATE, the same "appkey" file other screens read the
                // session from.
                SharedPreferences sharedPrefs = this.activity.getSharedPreferences("appkey", 0);
              // When no whatsapp_group is saved, the default "0" is what gets parsed and passed to
              // ACTION_VIEW.
              String whatsapp_group = sharedPrefs.getString("whatsapp_group", "0");
              Uri uri2 = Uri.parse(whatsapp_group);
              this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
              return;
          case 4:
              this.activity.startActivity(new Intent( activity, passbook.class));
              return;
          case 5:
              this.activity.startActivity(new Intent(this.activity, TransferCoin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
              return;
          case 6:
              this.activity.startActivity(new Intent(this.activity, Settings.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
              return;
          // Every index other than 0 to 6 opens the withdraw screen.
          default:
              this.activity.startActivity(new Intent(this.activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
