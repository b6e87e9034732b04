/*
 * Builds the form body of a POST login request for the login screen. Volley calls getParams when
 * it encodes the body, so the mobile number and password are read from the screen's input fields
 * at send time, not when the request is created.
 */
package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import callbacks.CallbackDispatcher;

public final class LoginRequest extends StringRequest {

    public final login login;

    public LoginRequest(login login, String url, LoginResponseListener listener, CallbackDispatcher errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.login = login;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        login loginScreen = login;
        params.put("mobile", loginScreen.mobileInput.getText().toString());
        params.put("password", loginScreen.passwordInput.getText().toString());
        // The device id is the Secure ANDROID_ID value for this device.
        params.put("deviceid", Settings.Secure.getString(loginScreen.getContentResolver(), "android_id"));
        // Device info joins maker, model and Android release with single spaces; for example "M",
        // "X1" and "13" give "M X1 13".
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append(Build.MANUFACTURER).append(" ");
        deviceInfo.append(Build.MODEL).append(" ");
        deviceInfo.append(Build.VERSION.RELEASE);
        params.put("device_info", deviceInfo.toString());
        return params;
    }

}
