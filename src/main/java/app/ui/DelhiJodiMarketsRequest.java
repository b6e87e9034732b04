/*
 * Builds a POST request for the Delhi jodi markets screen whose only form field is the stored
 * session value, taken from that screen's "appkey" preferences.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

public final class DelhiJodiMarketsRequest extends StringRequest {
    public final DelhiJodiMarkets activity;

    public DelhiJodiMarketsRequest(DelhiJodiMarkets screen, String url, DelhiJodiResponseListener listener, DelhiJodiErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = screen;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // With no stored session, getString returns null and the map holds a null value.
        hashMap.put("session", this.activity.getSharedPreferences("appkey", 0).getString("session", null));
        return hashMap;
    }
}
