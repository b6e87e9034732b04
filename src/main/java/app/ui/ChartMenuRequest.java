/*
 * Volley POST request sent from the chart_menu screen. Its replies go to
 * ChartMarketsResponseListener and its failures go to ChartMenuErrorListener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request for the chart menu, carrying only the session.
 */
public final class ChartMenuRequest extends StringRequest {
    public final chart_menu menu;

    public ChartMenuRequest(chart_menu menu, String url, ChartMarketsResponseListener listener, ChartMenuErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.menu = menu;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The session is read from the "appkey" preferences when Volley asks for the params, not
        // when the request is created. If no session is stored, the value is null.
        hashMap.put("session", this.menu.getSharedPreferences("appkey", 0).getString("session", null));
        return hashMap;
    }
}
