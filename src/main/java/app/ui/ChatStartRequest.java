/*
 * Builds a Volley GET request for the chat start screen. Its only addition to StringRequest is a
 * header carrying the session token, read from the "appkey" preferences of the owning activity
 * each time Volley asks for headers.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

public final class ChatStartRequest extends StringRequest {
    /**
     * Used only to open the "appkey" shared preferences inside getHeaders.
     */
    public final ChatStart activity;

    public ChatStartRequest(ChatStart chatStart, String requestUrl, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, requestUrl, successListener, errorListener);
        this.activity = chatStart;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> paramMap = new HashMap<>();
        // If no "session" entry is stored, getString returns null and null becomes the header
        // value.
        paramMap.put("X-Session-Token", activity.getSharedPreferences("appkey", 0).getString("session", null));
        return paramMap;
    }
}
