/*
 * POST request for the bank history screen whose form body holds only the stored mobile number;
 * success and failure go to the given handler and listener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.bank_history;

import java.util.HashMap;
import java.util.Map;

public final class BankHistoryRequest extends StringRequest {
    public final bank_history history;

    public BankHistoryRequest(bank_history bankHistory, String url, BankHistoryResponseHandler bankHistoryResponseHandler, BankHistoryErrorListener bankHistoryErrorListener) {
        super(Request.Method.POST, url, bankHistoryResponseHandler, bankHistoryErrorListener);
        this.history = bankHistory;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Reads the "mobile" key from the "appkey" preferences; if the key is absent, the value
        // put in the map is null.
        hashMap.put("mobile", this.history.getSharedPreferences("appkey", 0).getString("mobile", null));
        return hashMap;
    }
}
