/*
 * Sends a Volley POST to the given URL whose form body holds only the stored session, and passes
 * the reply and any error to the two listeners given to the constructor.
 */
package app.ui;

import android.content.Context;

import com.evveza.androidmatkaa.bazar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BazarRequest extends StringRequest {
    public final bazar activity;

    public BazarRequest(bazar activity, String url, BazarResponseListener listener, BazarErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read when Volley builds the request body, not at construction, so a session saved after
        // the request was made is still sent.
        params.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
