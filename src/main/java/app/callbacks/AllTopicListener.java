package app.callbacks;

import android.content.Context;

import com.android.volley.Response;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.GameTopicListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Topic completion callback for several screens; kind picks the screen target is and must match
 * its real class, or the cast fails. It is also the Wallet reply listener (WalletRequest), which
 * does not look at kind.
 */
public final class AllTopicListener implements OnCompleteListener, Response.Listener<String> {
    public final int kind;
    public final Object target;

    public AllTopicListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on any task outcome; the task itself is never inspected.
     */
    @Override
    public final void onComplete(Task task) {
        // Any kind other than 12, 13 or 15 falls to default and casts target to splash. Pairing
        // such a kind with another screen fails there with ClassCastException.
        switch (this.kind) {
            case 12:
                // Unsubscribed from "delhi".
                app.util.ViewHelpers.putString(((DelhiJodiMarkets) this.target).preferences, "delhi", "0");
                return;
            case 13:
                // Unsubscribed from "result".
                app.util.ViewHelpers.putString(((MainActivity) this.target).appPrefs, "result", "0");
                return;
            case 15:
                // Unsubscribed from "all".
                app.util.ViewHelpers.putString(((Settings) this.target).preferences, "all", "0");
                return;
            default:
                // Kind 25, splash: subscribed to "all". The chain goes on with "result", then
                // GameTopicListener kind 2 subscribes "starline".
                splash splash = (splash) this.target;
                // "all" is stored as "1" before the next subscribe starts. So it stays set even if
                // the "result" step never completes.
                app.util.ViewHelpers.putString(splash.prefs, "all", "1");
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new GameTopicListener(splash, 2));
                return;
        }
    }

    /**
     * The wallet reply: shows and stores the balance, or the server's error.
     */
    @Override
    public final void onResponse(String response) {
        Wallet wallet = (Wallet) this.target;
        try {
            JSONObject json = new JSONObject(response);
            // A reply without "wallet" is treated as an error, and the whole JSON object goes to
            // the dialog.
            if (json.has("wallet")) {
                // The balance is stored as the raw string in the "appkey" preferences before it is
                // shown.
                wallet.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
                wallet.balanceText.setText(json.getString("wallet"));
                return;
            }
            app.ui.AppHelper.showErrorDialog(wallet, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
