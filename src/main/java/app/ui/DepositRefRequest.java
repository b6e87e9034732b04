/*
 * Volley calls getParams when it builds the POST body, so the hash values and the session are read
 * from the activity and its preferences at that moment, not at construction. Only the two
 * reference values are captured by the constructor.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the deposit reference together with the screen's hash values
 * and stored session.
 */
public final class DepositRefRequest extends StringRequest {
    public final deposit_money depositActivity;
    public final String refId;
    public final String refNo;

    public DepositRefRequest(deposit_money depositActivity, String url, DepositResponseListener responseListener, DepositResponseListener errorListener, String refNo, String refId) {
        // The same DepositResponseListener type serves as both the success and the error listener.
        super(Request.Method.POST, url, responseListener, errorListener);
        this.depositActivity = depositActivity;
        this.refNo = refNo;
        this.refId = refId;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        deposit_money activity = this.depositActivity;
        params.put("hash_key", activity.hashKey);
        params.put("hash", activity.hash);
        // Reads "session" from the "appkey" preferences in private mode (0); when nothing is
        // stored, the value is null.
        params.put("session", activity.getSharedPreferences("appkey", 0).getString("session", null));
        params.put("ref_no", this.refNo);
        params.put("ref_id", this.refId);
        return params;
    }
}
