/*
 * Sends a POST for the earn screen carrying only the stored mobile number. Unlike the code
 * request, its callbacks are dispatcher types passed straight to StringRequest as listener and
 * error listener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.earn;

import app.callbacks.TaskDispatcher;

import java.util.HashMap;
import java.util.Map;

public final class EarnMobileParamsRequest extends StringRequest {
    public final earn activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The mobile number is read at body-building time and is null when none is stored.
        hashMap.put("mobile", this.activity.getSharedPreferences("appkey", 0).getString("mobile", null));
        return hashMap;
    }

    public EarnMobileParamsRequest(earn earn, String url, callbacks.CallbackDispatcher listener, TaskDispatcher errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = earn;
    }
}
