/*
 * Volley success handler for the crossing screen's bet request. It closes the progress dialog and
 * parses the JSON reply. An inactive account clears all stored preferences and opens login.
 * Success stores the returned wallet and opens the thank-you screen. Any other reply shows the
 * server's "msg" as a toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossingResponseListener implements Response.Listener<String> {
    public final crossing activity;
    public CrossingResponseListener(crossing a) { this.activity=a; }
    @Override public void onResponse(String response) {
        // The progress dialog is dismissed before parsing, so every path, including a parse
        // failure, leaves it closed.
        Log.e("edsa", "efsdc"+response); activity.progressDialog.dismiss();
        try {
            JSONObject j=new JSONObject(response);
            // An inactive account clears all stored prefs and goes to login.
            if (j.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().apply();
                Intent loginIntent=new Intent(activity.getApplicationContext(), login.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags added on the line above, so the intent keeps only
                // FLAG_ACTIVITY_NEW_TASK.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); activity.startActivity(loginIntent); activity.finish();
                return;
            }
            // "success" is compared as a string, ignoring case; "1" stores the new "wallet" and goes to
            // the thank-you screen, and anything else shows "msg".
            if (j.getString("success").equalsIgnoreCase("1")) {
                // Mode 0 is MODE_PRIVATE, the same file and mode used elsewhere. The wallet is
                // stored as the server's text, unparsed.
                activity.getSharedPreferences("appkey", 0).edit().putString("wallet", j.getString("wallet")).apply();
                Intent i=new Intent(activity.getApplicationContext(), thankyou.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
                // As above, setFlags leaves only NEW_TASK. The crossing screen finishes, so back
                // does not return to it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); activity.startActivity(i); activity.finish();
            } else { Toast.makeText(activity.getApplicationContext(),j.getString("msg"),Toast.LENGTH_SHORT).show(); }
        } catch (JSONException e){ e.printStackTrace(); activity.progressDialog.dismiss(); }
    }
}
