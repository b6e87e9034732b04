/*
 * A Volley string request that POSTs an OTP check. Volley calls getParams when it sends the
 * request, so the form carries the OTP field's text and the activity's mobile value at that
 * moment.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * The POST request sends the OTP check.
 */
public final class OtpVerifyRequest extends StringRequest {
    public final OTPVerification activity;

    public OtpVerifyRequest(OTPVerification activity, String url, OtpResponseListener listener, OtpErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The text of the OTP input goes into the form under the key "otp".
        app.util.FormHelpers.putText(this.activity.otpInput, params, "otp");
        params.put("mobile", this.activity.mobile);
        return params;
    }
}
