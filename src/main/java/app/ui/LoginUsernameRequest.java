/*
 * Sends a POST with the stored mobile number and the username input's text under "name", both read
 * when Volley builds the body.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

public final class LoginUsernameRequest extends StringRequest {
    public final LoginUsername activity;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Defaults to an empty string when no mobile is stored, where the other requests here
        // default to null.
        hashMap.put("mobile", this.activity.getSharedPreferences("appkey", 0).getString("mobile", ""));
        app.util.FormHelpers.putText(this.activity.usernameInput, hashMap, "name");
        return hashMap;
    }

    public LoginUsernameRequest(LoginUsername loginUsername, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = loginUsername;
    }
}
