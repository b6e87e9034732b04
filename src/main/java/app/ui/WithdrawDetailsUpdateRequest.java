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

    public WithdrawDetailsUpdateRequest(WithdrawDetails withdrawDetails, String url, WithdrawDetailsUpdateResponseListener listener, WithdrawDetailsUpdateErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.details = withdrawDetails;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // If no session is stored, the value put here is null.
        params.put("session", details.preferences.getString("session", null));
        androidx.appcompat.widget.y0.q(details.ifscInput, params, "ifsc");
        androidx.appcompat.widget.y0.q(details.nameInput, params, "name");
        androidx.appcompat.widget.y0.q(details.accountInput, params, "acno");
        androidx.appcompat.widget.y0.q(details.bankInput, params, "bank");
        androidx.appcompat.widget.y0.q(details.branchInput, params, "branch");
        androidx.appcompat.widget.y0.q(details.paytmInput, params, "paytm");
        androidx.appcompat.widget.y0.q(details.phonepeInput, params, "phonepe");
        androidx.appcompat.widget.y0.q(details.gpayInput, params, "gpay");
        // "upi" is read straight from its field, unlike the other fields above.
        params.put("upi", details.upiInput.getText().toString());
        params.put("mode", "bank");
        return params;
    }
}
