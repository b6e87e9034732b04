package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the withdraw details form with the mode fixed to "bank".
 */
public final class WithdrawDetailsUpdateRequest extends StringRequest {
    public final WithdrawDetails details;

    public WithdrawDetailsUpdateRequest(WithdrawDetails withdrawDetails, String url, WithdrawDetailsUpdateResponseListener withdrawResponseHandler, WithdrawDetailsUpdateErrorListener withdrawErrorListener2) {
        super(Request.Method.POST, url, withdrawResponseHandler, withdrawErrorListener2);
        this.details = withdrawDetails;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // If no session is stored, the value put here is null.
        hashMap.put("session", details.preferences.getString("session", null));
        androidx.appcompat.widget.y0.q(details.ifscInput, hashMap, "ifsc");
        androidx.appcompat.widget.y0.q(details.nameInput, hashMap, "name");
        androidx.appcompat.widget.y0.q(details.accountInput, hashMap, "acno");
        androidx.appcompat.widget.y0.q(details.bankInput, hashMap, "bank");
        androidx.appcompat.widget.y0.q(details.branchInput, hashMap, "branch");
        androidx.appcompat.widget.y0.q(details.paytmInput, hashMap, "paytm");
        androidx.appcompat.widget.y0.q(details.phonepeInput, hashMap, "phonepe");
        androidx.appcompat.widget.y0.q(details.gpayInput, hashMap, "gpay");
        // "upi" is read straight from its field, unlike the other fields above.
        hashMap.put("upi", details.upiInput.getText().toString());
        hashMap.put("mode", "bank");
        return hashMap;
    }
}
