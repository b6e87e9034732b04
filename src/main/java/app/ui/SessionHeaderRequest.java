/*
 * Makes a Volley GET string request that adds an X-Session-Token header read from ChatStart's
 * "appkey" preferences. The response and the error go to the listeners given to the constructor.
 */
package app.ui;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

public final class SessionHeaderRequest extends StringRequest {
    public final ChatStart chatStart;

    public SessionHeaderRequest(ChatStart chatStart, String url, Response.Listener<String> listener, callbacks.ChatErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.chatStart = chatStart;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The token is read again each time Volley asks for headers. When no "session" is stored,
        // the header value is null.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Session-Token", this.chatStart.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
