/*
 * Sends a POST form asking the server for the "game_rules" content, with the stored session value
 * as a second parameter. The success and error listeners passed in are given unchanged to
 * StringRequest, which handles the response.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.howot;

import java.util.HashMap;
import java.util.Map;

public final class GameRulesRequest extends StringRequest {
    public final howot activity;

    public GameRulesRequest(howot howotActivity, String requestUrl, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, requestUrl, successListener, errorListener);
        this.activity = howotActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("onlyContent", "game_rules");
        // The session comes from the activity's "appkey" preferences. If none is stored, the value
        // put here is null.
        paramMap.put("session", this.activity.getSharedPreferences("appkey", 0).getString("session", null));
        return paramMap;
    }
}
