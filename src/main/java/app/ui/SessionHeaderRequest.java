package app.ui;

import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that sends the stored session token as a header; if none is stored, the header value
 * is null.
 */
public final class SessionHeaderRequest extends y3.i_2 {
    public final ChatStart chatStart;

    public SessionHeaderRequest(ChatStart chatStart, String str, r1.c_2 listener, r1.b0_2 errorListener) {
        super(0, str, listener, errorListener);
        this.chatStart = chatStart;
    }

    @Override
    public final Map<String, String> l() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("X-Session-Token", this.chatStart.getSharedPreferences("appkey", 0).getString("session", null));
        return hashMap;
    }
}
