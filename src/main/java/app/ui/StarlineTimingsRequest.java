package app.ui;

import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.starline_timings;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) for starline timings that sends the saved session as a header.
 */
public final class StarlineTimingsRequest extends StringRequest {
    public final starline_timings activity;

    public StarlineTimingsRequest(starline_timings activity, String url, StarlineTimingsResponseListener listener, StarlineTimingsErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> headers = new HashMap<>();
        SharedPreferences sharedPrefs = this.activity.getSharedPreferences("appkey", 0);
        // When no session is saved, the header value is null.
        String string = sharedPrefs.getString("session", null);
        headers.put("session", string);
        return headers;
    }
}
