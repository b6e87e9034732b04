package app.ui;

import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that verifies an OTP.
 */
public final class OtpRequest2 extends y3.i_2 {
    public final OTPVerification verification;

    public OtpRequest2(OTPVerification verification, String url, OtpSentResponseListener otpSentResponseListener, OtpErrorListener2 otpErrorListener) {
        super(1, url, otpSentResponseListener, otpErrorListener);
        this.verification = verification;
    }

    @Override
    public final Map<String, String> m() {
        HashMap hashMap = new HashMap();
        OTPVerification otpVerification = this.verification;
        hashMap.put("mobile", otpVerification.U);
        hashMap.put("otp", otpVerification.V);
        return hashMap;
    }
}
