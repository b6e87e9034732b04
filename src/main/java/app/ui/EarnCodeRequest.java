/*
 * Sends a POST whose form holds the earn screen's referral input text under "code" and the stored
 * mobile number under "mobile", both read when Volley builds the body.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

public final class EarnCodeRequest extends StringRequest {
    public final earn activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        app.util.FormHelpers.putText(this.activity.referralInput, hashMap, "code");
        // With no stored mobile, getString returns null and that value goes into the map as is.
        hashMap.put("mobile", this.activity.getSharedPreferences("appkey", 0).getString("mobile", null));
        return hashMap;
    }

    public EarnCodeRequest(earn earn, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = earn;
    }
}
