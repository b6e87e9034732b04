/*
 * Volley POST request for the WithdrawRequests screen. Replies go to the
 * WithdrawRequestsResponseListener and failures to the WithdrawRequestsErrorListener that the
 * caller passes in.
 */
package app.ui;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request whose only parameter is the stored session.
 */
public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests requests;

    public WithdrawRequestsRequest(WithdrawRequests requests, String url, WithdrawRequestsResponseListener listener, WithdrawRequestsErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.requests = requests;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The session is read from "appkey" when Volley asks for the params, so the value stored
        // at send time is used. If none is stored, the value is null.
        hashMap.put("session", this.requests.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }
}
