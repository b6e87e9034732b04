package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that sends the stored session token as a header; if none is stored, the header value
 * is null.
 */
public final class SessionHeaderRequest extends StringRequest {
    public final ChatStart chatStart;

    public SessionHeaderRequest(ChatStart chatStart, String str, Response.Listener<String> listener, callbacks.ChatErrorListener errorListener) {
        super(0, str, listener, errorListener);
        this.chatStart = chatStart;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("X-Session-Token", this.chatStart.getSharedPreferences("appkey", 0).getString("session", null));
        return hashMap;
    }
}
