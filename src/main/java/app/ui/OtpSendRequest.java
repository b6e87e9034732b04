/*
 * Wraps a Volley POST whose form fields are read from an OTPVerification screen. The reply goes to
 * OtpSentResponseListener and failures go to OtpErrorListener.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that has an OTP sent to the mobile number; the reply starts the resend countdown.
 */
public final class OtpSendRequest extends StringRequest {
    public final OTPVerification verification;

    public OtpSendRequest(OTPVerification verification, String url, OtpSentResponseListener otpSentResponseListener, OtpErrorListener otpErrorListener) {
        super(Request.Method.POST, url, otpSentResponseListener, otpErrorListener);
        this.verification = verification;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        OTPVerification otpVerification = this.verification;
        hashMap.put("mobile", otpVerification.mobile);
        hashMap.put("otp", otpVerification.verificationData);
        return hashMap;
    }
}
