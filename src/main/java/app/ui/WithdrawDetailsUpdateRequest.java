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
        // If no session is stored, the value put here is null.
        hashMap.put("session", withdrawDetails.preferences.getString("session", null));
        androidx.appcompat.widget.y0.q(withdrawDetails.ifscInput, hashMap, "ifsc");
        androidx.appcompat.widget.y0.q(withdrawDetails.nameInput, hashMap, "name");
        androidx.appcompat.widget.y0.q(withdrawDetails.accountInput, hashMap, "acno");
        androidx.appcompat.widget.y0.q(withdrawDetails.bankInput, hashMap, "bank");
        androidx.appcompat.widget.y0.q(withdrawDetails.branchInput, hashMap, "branch");
        androidx.appcompat.widget.y0.q(withdrawDetails.paytmInput, hashMap, "paytm");
        androidx.appcompat.widget.y0.q(withdrawDetails.phonepeInput, hashMap, "phonepe");
        androidx.appcompat.widget.y0.q(withdrawDetails.gpayInput, hashMap, "gpay");
        // "upi" is read straight from its field, unlike the other fields above.
        hashMap.put("upi", withdrawDetails.upiInput.getText().toString());
        hashMap.put("mode", "bank");
        return hashMap;
    }
}
