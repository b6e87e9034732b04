/*
 * Sends a POST for the Wallet screen; Volley calls getParams when it encodes the request body.
 * Responses go to an AllTopicListener and errors go to a ResultSubscribeListener.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.AllTopicListener;
import app.callbacks.ResultSubscribeListener;

/**
 * POST request whose body is the mobile number saved in the "appkey" preferences.
 */
public final class WalletRequest extends StringRequest {

    public final Wallet wallet;

    public WalletRequest(Wallet wallet, String url, AllTopicListener listener, ResultSubscribeListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.wallet = wallet;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        SharedPreferences sharedPref = wallet.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // With no saved mobile number the value is null, and the map then holds a null entry under
        // "mobile".
        String mobile = sharedPref.getString("mobile", null);
        params.put("mobile", mobile);
        return params;
    }
}
