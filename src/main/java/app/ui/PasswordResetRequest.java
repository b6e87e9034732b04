/*
 * Builds the POST form for a password reset from the ForgotPassword screen, holding the mobile
 * number and new password typed by the user, the OTP held by the activity, the stored session and
 * device details. Volley calls getParams when it encodes the body, so the text fields are read at
 * send time, not when the request is made.
 */
package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

public final class PasswordResetRequest extends StringRequest {
    public final ForgotPassword forgotPasswordActivity;

    public PasswordResetRequest(ForgotPassword activity,
                                  String url,
                                  PasswordResetResponseListener callback,
                                  PasswordResetErrorListener errorHandler) {
        super(Request.Method.POST, url, callback, errorHandler);
        this.forgotPasswordActivity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        ForgotPassword activity = this.forgotPasswordActivity;

        params.put("mobile", activity.mobileInput.getText().toString());
        params.put("password", activity.passwordInput.getText().toString());
        params.put("otp", activity.otp);

        String session = activity.getSharedPreferences("appkey", 0)
                .getString("session", null);

        // If no session is stored under appkey, the value sent is null.
        params.put("session", session);
        // deviceid is this device's Settings.Secure.ANDROID_ID value.
        params.put("deviceid",
                Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));

        // Manufacturer, model and Android release are joined with single spaces into one string.
        params.put("device_info",
                Build.MANUFACTURER + " " +
                        Build.MODEL + " " +
                        Build.VERSION.RELEASE);

        return params;
    }
}
