package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.crossing;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that places a crossing bet as game "jodi", with values read from the
 * activity when the body is built.
 */
public final class CrossingJodiRequest
        extends StringRequest {

    public final crossing activity;

    public CrossingJodiRequest(crossing activity, String url, CrossingResponseListener callback, CrossingErrorListener errorCallback) {
        super(Request.Method.POST, url, callback,errorCallback);
        this.activity=activity;
    }

    @Override
    public final Map<String, String> getParams() {
        // Posting params for the jodi request
        Map<String, String> params = new HashMap<>();
        params.put("number", activity.number);
        params.put("amount", activity.amount);
        params.put("bazar", activity.market);
        // Sends the total exactly as shown in the view, as text.
        params.put("total", activity.totalAmountText.getText()+"");
        params.put("game","jodi");
        // Mobile and session come from stored prefs; a missing key yields null.
        params.put("mobile", activity.prefs.getString("mobile",null));
        params.put("session", activity.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("session",null));

        return params;
    }
}
