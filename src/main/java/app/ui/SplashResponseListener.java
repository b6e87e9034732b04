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

/**
 * Handles the splash config response and routes to update, login or a topic subscription step.
 */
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
            JSONObject obj = new JSONObject(body);
            SharedPreferences sp = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sp.edit();

            if (obj.has("data")) {
                JSONArray keys = obj.getJSONArray("data");

                // Each data entry is stored under its data_key in the "appkey" prefs, applied one
                // at a time.
                for (int index = 0; keys.length() > index; index++) {
                    JSONObject entry = keys.getJSONObject(index);
                    ed.putString(entry.getString("data_key"), entry.getString("data")).apply();
                    Log.e(entry.getString("data_key"), entry.getString("data"));
                }
            }

            Intent i;
            // 1. 检查更新
            if (obj.has("update") && obj.getString("update").equals("1")) {
                i = new Intent(activity.getApplicationContext(), Update.class)
                        .putExtra("link", obj.getString("update_link"))
                        .putExtra("log", obj.getString("update_log"))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 2. 检查主题订阅状态
            else if (activity.prefs.getString("all", null) == null || activity.prefs.getString("result", null) == null) {
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new AllTopicListener(25, activity));
                return;
            }
            // 3. 检查 Session 是否存在
            else {
                String session = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null);

                // With a stored session, the app subscribes to a topic named by the session value
                // and lets that listener continue.
                if (session != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null))
                            .addOnCompleteListener(new SplashLockScreenListener(activity, 0));
                    return;
                } else {
                    i = new Intent(activity.getApplicationContext(), login.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            activity.startActivity(i);
            activity.finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task it) {
        this.activity.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashErrorListener(activity));
    }
}
