package app.ui;

/**
 * Request for the profile screen. It passes 1 as the first superclass argument.
 */
public final class PasswordChangeRequest extends com.android.volley.toolbox.StringRequest {
    public final com.evveza.androidmatkaa.profile activity;

    public PasswordChangeRequest(com.evveza.androidmatkaa.profile activity, String address, PasswordChangeResponseListener listener, PasswordChangeErrorListener errorListener) {
        super(1, address, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map<String, String> getParams() {
        java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
        // The password of the stored mobile number is changed once the current one matches. A
        // missing mobile or session is sent as null.
        params.put("mobile", this.activity.appPrefs.getString("mobile", null));
        androidx.appcompat.widget.y0.q(this.activity.currentPasswordInput, params, "password");
        androidx.appcompat.widget.y0.q(this.activity.newPasswordInput, params, "new_password");
        params.put("session", this.activity.getSharedPreferences("appkey", 0).getString("session", null));
        return params;
    }
}
