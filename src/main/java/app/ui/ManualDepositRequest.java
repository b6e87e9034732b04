package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends a manual deposit with the values currently in the activity's
 * input fields.
 */
public final class ManualDepositRequest extends StringRequest {
    public final manual_request manualRequestActivity;

    public ManualDepositRequest(manual_request activity,
                                String url,
                                ManualRequestCallback callback,
                                ManualRequestErrorHandler errorHandler) {
        super(Request.Method.POST, url, callback, errorHandler);
        this.manualRequestActivity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // If no session is stored, the value put under "session" is null.
        String session = manualRequestActivity
                .getSharedPreferences("appkey", 0)
                .getString("session", null);

        manual_request activity = this.manualRequestActivity;

        params.put("session", session);
        params.put("amount", activity.amountInput.getText().toString());
        params.put("transaction_id", activity.transactionIdInput.getText().toString());
        params.put("note", activity.noteInput.getText().toString());
        // imageData is sent as it is; it is empty if no image was picked.
        params.put("image", activity.imageData);
        params.put("deposit_mode", "Manual Deposit");

        return params;
    }
}
