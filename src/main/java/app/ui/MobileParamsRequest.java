/*
 * Sends a Volley POST whose only form field is the mobile number stored in the ledger screen's
 * "appkey" preferences; the response and any error go to the listeners passed in.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ledger;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request used by ledger that sends the stored mobile number
 * as a form parameter.
 */
public final class MobileParamsRequest extends StringRequest {

    public final ledger ledger;

    public MobileParamsRequest(ledger ledger, String url,
                                Response.Listener<String> listener,
                                Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.ledger = ledger;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The number is read when Volley builds the body, not at construction; if none is stored,
        // the value is null.
        params.put("mobile", ledger.getSharedPreferences("appkey", 0).getString("mobile",null));
        return params;
    }

}
