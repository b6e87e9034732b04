package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * A POST request for the rate screen that sends the stored session.
 */
public final class RateSessionRequest extends StringRequest {
    public final rate rateActivity;

    public RateSessionRequest(rate rateActivity, String url, RateResponseListener responseListener, RateErrorListener errorListener) {
        super(
                Request.Method.POST,
                url,
                responseListener,
                errorListener
        );
        this.rateActivity = rateActivity;
    }

    /**
     * @return Params to be posted to the server from this Request
     */
    @Override
    public final Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();
        // If no session is stored, this value is null.
        params.put("session", rateActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));

        return params;
    }
}
