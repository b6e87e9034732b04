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
public final class SplashCallback implements Response.Listener, OnCompleteListener {
    public final splash activity;


    public SplashCallback(splash activity) {

        this.activity = activity;
    }
    @Override
    public final void onResponse(Object response) {
        final String body = (String) response;
        final splash activityInstance = this.activity;
        Log.e("res", body);

        try {
            JSONObject obj = new JSONObject(body);
            String BASE_URL = AppHelper.BASE_URL;
            SharedPreferences sp = activityInstance.getSharedPreferences("appkey", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sp.edit();

            if (obj.has("data")) {
                JSONArray key_arr = obj.getJSONArray("data");

                // Each data entry is stored under its data_key in the "appkey" prefs, applied one
                // at a time.
                for (int ik = 0; key_arr.length() > ik; ik++) {
                    JSONObject key_obj = key_arr.getJSONObject(ik);
                    ed.putString(key_obj.getString("data_key"), key_obj.getString("data")).apply();
                    Log.e(key_obj.getString("data_key"), key_obj.getString("data"));
                }
            }

            Intent i;
            // 1. 检查更新
            if (obj.has("update") && obj.getString("update").equals("1")) {
                i = new Intent(activityInstance.getApplicationContext(), Update.class)
                        .putExtra("link", obj.getString("update_link"))
                        .putExtra("log", obj.getString("update_log"))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 2. 检查主题订阅状态
            else if (activityInstance.prefs.getString("all", null) == null || activityInstance.prefs.getString("result", null) == null) {
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new AllTopicListener(25, activityInstance));
                return;
            }
            // 3. 检查 Session 是否存在
            else {
                String baseUrl = AppHelper.BASE_URL;
                String session = activityInstance.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null);

                // With a stored session, the app subscribes to a topic named by the session value
                // and lets that listener continue.
                if (session != null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(activityInstance.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null))
                            .addOnCompleteListener(new SplashLockScreenListener(activityInstance, 0));
                    return;
                } else {
                    i = new Intent(activityInstance.getApplicationContext(), login.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            activityInstance.startActivity(i);
            activityInstance.finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task it) {
        this.activity.prefs.edit().putString("starline", "1").apply();
        splash activityInstance = this.activity;
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashCallback2(activityInstance));
    }
}
