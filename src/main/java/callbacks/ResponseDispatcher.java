/*
 * Handles the string replies of three requests, picked by kind: a bet placement, a username save
 * on LoginUsername and an idea submission on SubmitIdea. Each branch first dismisses its progress
 * dialog and then parses the reply as JSON. On success it stores values in the "appkey"
 * preferences and opens another screen, or clears an input; otherwise it shows the reply's message
 * or AppHelper's error dialog. A reply that is not JSON is only printed, so the user sees nothing
 * after the dialog closes.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.thankyou;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind selects the branch. target and payload must match the types that branch casts them to:
 * 6 place-bet reply (ProgressDialogHelper, Context), 9 LoginUsername (screen, ProgressDialogHelper),
 * default SubmitIdea (screen, unused).
 */
public final class ResponseDispatcher implements Response.Listener<String> {
    public final Object target;
    public final int kind;
    public final Object payload;

    @Override
    public final void onResponse(String response) {
        // Any kind other than 6 or 9 falls to the SubmitIdea branch, and a target or payload of
        // the wrong type fails at that branch's cast with a ClassCastException.
        switch (kind) {
            case 6: {
                ProgressDialogHelper betDialog = (ProgressDialogHelper) target;
                Context context = (Context) payload;
                betDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // An inactive account clears all stored prefs and goes to login.
                    if (json.optString("active").equals("0")) {
                        // optString gives "" for a missing key, so only an explicit "0" ends the
                        // session. clear removes every key in "appkey", not just the wallet.
                        Toast.makeText(context, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        context.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().apply();
                        // The login screen is started from the application context, which is not
                        // an Activity, so FLAG_ACTIVITY_NEW_TASK is needed.
                        context.startActivity(new Intent(context.getApplicationContext(), login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                        return;
                    }
                    // optString turns a number 1 into "1" and a boolean true into "true", so only
                    // the first counts as success here.
                    if (json.optString("success").equalsIgnoreCase("1")) {
                        // If a success reply has no "wallet", getString throws and control goes to
                        // the catch, so thankyou is never opened.
                        context.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
                        Intent thanks = new Intent(context.getApplicationContext(), thankyou.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A context that is not an Activity gives an empty Intent with no "market"
                        // extra, so the menu branch below is skipped and thankyou goes home.
                        Intent bets = context instanceof Activity ? ((Activity) context).getIntent() : new Intent();
                        // After a bet on the market of the last games menu thankyou continues to that menu (a bet just
                        // taken means its close session still takes bets, and the sangam screens, sent no "open_av",
                        // open only while the open session does); after any other bet it goes home.
                        if (games.menuMarket.equals(bets.getStringExtra("market"))) {
                            String openAvailable = bets.getStringExtra("open_av");
                            // If "open_av" is missing it becomes "1"; a "0" passes through
                            // unchanged. The close flag is always "1".
                            thanks.putExtra("market", games.menuMarket).putExtra("is_open", openAvailable == null ? "1" : openAvailable).putExtra("is_close", "1");
                        }
                        context.startActivity(thanks);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else if (json.has("msg")) {
                        Toast.makeText(context, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        AppHelper.showErrorDialog(context, json);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                LoginUsername screen = (LoginUsername) target;
                ProgressDialogHelper screenDialog = (ProgressDialogHelper) payload;
                screenDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // Unlike the other branches, success here is read with getBoolean, which
                    // accepts true or the string "true" but throws on 1, sending control to the
                    // catch.
                    if (json.getBoolean("success")) {
                        // The stored name is whatever the username input holds when the reply
                        // arrives, not when the request was sent.
                        screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("name", screen.usernameInput.getText().toString()).apply();
                        screen.startActivity(new Intent(screen.getApplicationContext(), MainActivity2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        screen.finish();
                        return;
                    }
                    AppHelper.showErrorDialog(screen, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                SubmitIdea idea = (SubmitIdea) target;
                idea.progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // Success is the string "1" or the number 1. The input is cleared only then,
                    // so a failed submission keeps the user's text.
                    if (json.optString("success").equalsIgnoreCase("1")) {
                        Toast.makeText(idea, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        idea.ideaInput.setText("");
                        return;
                    }
                    AppHelper.showErrorDialog(idea, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public ResponseDispatcher(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
