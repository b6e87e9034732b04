/*
 * Handles the splash screen's configuration reply and then picks the first screen to open. Every
 * data_key/data pair is copied into the "appkey" preferences. The reply then leads to the update
 * screen, to topic subscription, to the lock screen through a subscription to the session topic,
 * or to login. When this object is used as a Task completion listener, onComplete stores
 * "starline" as "1" and subscribes to "delhi", handing on to SplashErrorListener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.callbacks.AllTopicListener;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Update;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashResponseListener implements Response.Listener, OnCompleteListener {
    public final splash activity;


    public SplashResponseListener(splash activity) {

        this.activity = activity;
    }
    @Override
    public final void onResponse(Object response) {
        final String body = (String) response;
        Log.e("res", body);

        try {
            JSONObject json = new JSONObject(body);
            SharedPreferences sp = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sp.edit();

            if (json.has("data")) {
                JSONArray keys = json.getJSONArray("data");

                // An empty or absent "data" array stores nothing, and the routing below still
                // runs.
                for (int index = 0; keys.length() > index; index++) {
                    JSONObject entry = keys.getJSONObject(index);
                    // Each pair is applied as it is read, so a key that appears twice keeps its
                    // later value.
                    ed.putString(entry.getString("data_key"), entry.getString("data")).apply();
                    Log.e(entry.getString("data_key"), entry.getString("data"));
                }
            }

            Intent intent;
            // 1. An update is offered
            if (json.has("update") && json.getString("update").equals("1")) {
                // When "update" is "1", both update_link and update_log must be present. A missing
                // one throws JSONException and nothing is opened.
                intent = new Intent(activity.getApplicationContext(), Update.class)
                        .putExtra("link", json.getString("update_link"))
                        .putExtra("log", json.getString("update_log"))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 2. The "all" and "result" topics are not subscribed yet
            else if (activity.prefs.getString("all", null) == null || activity.prefs.getString("result", null) == null) {
                // This branch returns early. AllTopicListener, given 25, carries on from the
                // subscription, and the splash is not finished here.
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new AllTopicListener(25, activity));
                return;
            }
            // 3. A stored session leads to the lock screen, none to login
            else {
                String session = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null);

                if (session != null) {
                    // The stored session string itself is used as the topic name.
                    // SplashLockScreenListener, given 0, continues once the subscription
                    // completes.
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null))
                            .addOnCompleteListener(new SplashLockScreenListener(activity, 0));
                    return;
                } else {
                    // setFlags overwrites the flags added just before, leaving only
                    // FLAG_ACTIVITY_NEW_TASK on the login intent.
                    intent = new Intent(activity.getApplicationContext(), login.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            // Only the update and login branches reach this point; both subscription branches have
            // already returned.
            activity.startActivity(intent);
            activity.finish();

        } catch (JSONException e) {
            // On any JSON failure the splash screen stays open and nothing is opened.
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task it) {
        // The Task's result is not checked, so "starline" is set to "1" even when the previous
        // subscription failed.
        this.activity.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashErrorListener(activity));
    }
}
