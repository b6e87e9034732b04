/*
 * Builds the form body for a withdraw details POST from the screen's stored session and its input
 * fields, and hands the response and any failure to the given listeners. Each input except UPI is
 * copied under its own key through a shared helper; for example, the account field goes under
 * "acno".
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the withdraw withdrawDetails form with the mode fixed to "bank".
 */
public final class WithdrawDetailsUpdateRequest extends StringRequest {
    public final WithdrawDetails withdrawDetails;

    public WithdrawDetailsUpdateRequest(WithdrawDetails withdrawDetails, String url, WithdrawDetailsUpdateResponseListener listener, WithdrawDetailsUpdateErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.withdrawDetails = withdrawDetails;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Volley asks for the params when it sends the request, so the session and field texts are
        // read then rather than when the request is built.
        hashMap.put("session", withdrawDetails.preferences.getString("session", null));
        app.util.FormHelpers.putText(withdrawDetails.ifscInput, hashMap, "ifsc");
        app.util.FormHelpers.putText(withdrawDetails.nameInput, hashMap, "name");
        app.util.FormHelpers.putText(withdrawDetails.accountInput, hashMap, "acno");
        app.util.FormHelpers.putText(withdrawDetails.bankInput, hashMap, "bank");
        app.util.FormHelpers.putText(withdrawDetails.branchInput, hashMap, "branch");
        app.util.FormHelpers.putText(withdrawDetails.paytmInput, hashMap, "paytm");
        app.util.FormHelpers.putText(withdrawDetails.phonepeInput, hashMap, "phonepe");
        app.util.FormHelpers.putText(withdrawDetails.gpayInput, hashMap, "gpay");
        // UPI text is put exactly as typed, even when empty.
        hashMap.put("upi", withdrawDetails.upiInput.getText().toString());
        hashMap.put("mode", "bank");
        return hashMap;
    }
}
