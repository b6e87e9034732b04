/*
 * POST request for the Notifications screen that sends only the stored "session" value. Volley
 * calls getParams at send time, and the result goes to the given success and error dispatchers.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.Notifications;

import app.callbacks.ResultDispatcher;
import app.callbacks.TaskDispatcher;

import java.util.HashMap;
import java.util.Map;

public final class NotificationsRequest extends StringRequest {
    public final Notifications screen;
    public NotificationsRequest(Notifications screen, String url, ResultDispatcher onSuccess, TaskDispatcher onError){
        super(Request.Method.POST, url, onSuccess, onError); this.screen=screen;
    }
    @Override public Map<String,String> getParams(){
        HashMap<String,String> p=new HashMap<>();
        // With no stored session, the value sent is null.
        p.put("session", screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session",null));
        return p;
    }
}
