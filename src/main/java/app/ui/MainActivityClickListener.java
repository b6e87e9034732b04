/*
 * Maps a home-menu tile position to a destination. Positions 0, 2, 3, 5 and 7 start in-app
 * screens, 1 and 4 open external links, 6 opens the app's store listing, and any other value opens
 * withdraw details. Only some in-app starts add NEW_TASK; Videos and passbook are started without
 * it.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.util.ViewHelpers;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.passbook;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int position;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (position){
            case 0: {
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: {
                // The WhatsApp link comes from AppHelper and is opened with ACTION_VIEW, so
                // whichever app handles that URI receives it.
                Uri uri = Uri.parse(AppHelper.getWhatsappLink(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 3: {
                activity.startActivity(new Intent(activity, Videos.class));
                break;
            }
            case 4: {
                // The telegram_group link is read from the "appkey" preferences; when it was never
                // saved, the fallback "0" is parsed and viewed as the URI.
                Uri uri = Uri.parse(activity.getSharedPreferences("appkey", 0).getString("telegram_group", "0"));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, passbook.class));
                break;
            }
            case 6: {
                // Opens the app's store page, using the Play Store app when it is installed
                String storeUrl;
                try {
                    // The lookup throws NameNotFoundException when the store package is absent,
                    // and the catch then selects the web URL.
                    activity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUrl = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    storeUrl = "https://play.google.com/store/apps/details?id=";
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ViewHelpers.stringBuilder(storeUrl).append(activity.getPackageName()).toString())));
                break;
            }
            case 7: {
                activity.startActivity(new Intent(activity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: {
                activity.startActivity(new Intent(activity, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
        }
    }
}
