package app.ui;

import android.content.Context;

import com.android.volley.Request;

/**
 * POST request that changes the password of the stored mobile number on the profile screen.
 */
public final class PasswordChangeRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * The mobile comes from appPrefs and the session from the "appkey" preferences; each is read
     * separately when the body is built.
     */
    public final com.evveza.androidmatkaa.profile activity;

    public PasswordChangeRequest(com.evveza.androidmatkaa.profile activity, String url, PasswordChangeResponseListener listener, PasswordChangeErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map<String, String> getParams() {
        java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
        // The password of the stored mobile number is changed once the current one matches. A
        // missing mobile or session is sent as null.
        params.put("mobile", this.activity.appPrefs.getString("mobile", null));
        // Current and new passwords are read from the inputs at send time, not when the request is
        // created.
        app.util.FormHelpers.putText(this.activity.currentPasswordInput, params, "password");
        app.util.FormHelpers.putText(this.activity.newPasswordInput, params, "new_password");
        params.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
