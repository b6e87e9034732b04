/*
 * POSTs a form whose only parameter is the stored session to the given URL. The callbacks it
 * receives, typed for starline_markets, are passed straight to StringRequest.
 */
package app.ui;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.starline_markets;

import java.util.HashMap;
import java.util.Map;

public final class StarlineMarketsRequest extends StringRequest {
    public final starline_markets activity;

    /**
     * The two callback types are passed where StringRequest expects a string listener and an error
     * listener, so they must implement those interfaces.
     */
    public StarlineMarketsRequest(starline_markets starlineMarkets, String requestUrl, StarlineMarketsCallback successListener, StarlineMarketsErrorListener errorListener) {
        super(Request.Method.POST, requestUrl, successListener, errorListener);
        this.activity = starlineMarkets;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        // The session is read from the "appkey" preferences in private mode. If none is stored,
        // the value put here is null.
        paramMap.put("session", activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return paramMap;
    }
}
