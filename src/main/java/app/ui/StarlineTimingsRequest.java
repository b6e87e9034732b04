/*
 * Volley string request that POSTs to the given URL and passes the body to
 * StarlineTimingsResponseListener, or failures to StarlineTimingsErrorListener. Its only form
 * parameter is the session read from the "appkey" preferences of the starline_timings activity.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.starline_timings;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for starline timings that sends the saved session.
 */
public final class StarlineTimingsRequest extends StringRequest {
    public final starline_timings activity;

    public StarlineTimingsRequest(starline_timings activity, String url, StarlineTimingsResponseListener listener, StarlineTimingsErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences sharedPrefs = this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // When no session is saved, the value is null.
        String session = sharedPrefs.getString("session", null);
        params.put("session", session);
        return params;
    }
}
