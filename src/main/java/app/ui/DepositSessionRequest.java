/*
 * Volley builds the POST body from getParams, which reads the session saved in the "appkey"
 * preferences each time it is called. The single parameter it sends is that session.
 */
package app.ui;

/**
 * Request whose parameters are only the stored session, sent as a POST.
 */
public final class DepositSessionRequest extends com.android.volley.toolbox.StringRequest {
    public final com.evveza.androidmatkaa.deposit_money activity;

    public DepositSessionRequest(com.evveza.androidmatkaa.deposit_money activity, String address, DepositOffersListener listener, DepositResponseListener errorListener) {
        super(com.android.volley.Request.Method.POST, address, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map<String, String> getParams() {
        java.util.HashMap<String, String> hashMap = new java.util.HashMap<>();
        // Mode 0 is Context.MODE_PRIVATE.
        android.content.SharedPreferences sp = activity.getSharedPreferences("appkey", 0);
        // With no stored session, the map holds the key "session" with a null value.
        String session = sp.getString("session", null);
        hashMap.put("session", session);
        return hashMap;
    }
}
