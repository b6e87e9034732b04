package app.ui;

import android.content.Context;

import com.evveza.androidmatkaa.DepositHistory;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * A POST request that sends the stored mobile number for the deposit history.
 */
public final class DepositHistoryMobileRequest extends StringRequest {
    public final DepositHistory historyActivity;

    public DepositHistoryMobileRequest(DepositHistory historyActivity, String url, DepositHistoryResponseListener responseListener, DepositHistoryErrorListener errorListener) {
        super(
                1,
                url,
                responseListener,
                errorListener
        );
        this.historyActivity = historyActivity;
    }

    /**
     * @return Params to be posted to the server from this Request
     */
    @Override
    public final Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();
        // If no number is stored, this value is null.
        params.put("mobile", historyActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null));

        return params;
    }
}
