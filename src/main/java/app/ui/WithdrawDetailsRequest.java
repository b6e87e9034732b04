/*
 * Volley POST whose body is built from the WithdrawDetails screen's own preferences object, so the
 * session comes from whatever store that screen opened rather than from a preferences name given
 * here.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the stored session to the withdraw details endpoint.
 */
public final class WithdrawDetailsRequest extends StringRequest {
    public final WithdrawDetails details;

    public WithdrawDetailsRequest(WithdrawDetails details, String url, WithdrawDetailsResponseListener listener, WithdrawDetailsErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.details = details;
    }
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // If the "session" key is absent, a null value goes into the map.
        params.put("session", this.details.preferences.getString("session", null));
        return params;
    }
}
