/*
 * Holds the TransferCoin screen and builds the form body from it: the stored mobile goes in as
 * "user", along with the stored session. The amount, recipient mobile and password come from the
 * screen's inputs. Volley delivers the reply and any error to the two listeners given to the
 * constructor.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.TransferCoin;

import app.util.FormHelpers;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * POST request for the coin transfer.
 */
public final class TransferCoinRequest extends StringRequest {

    public final TransferCoin transferCoin;

    public TransferCoinRequest(TransferCoin transferCoin, String url, TransferCoinResponseListener responseListener, TransferCoinErrorListener transferCoinErrorListener) {
        super(Request.Method.POST, url, responseListener, transferCoinErrorListener);
        this.transferCoin = transferCoin;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Volley calls getParams when it builds the request body, so the input fields are read at
        // that point and not at construction. A missing preference puts a null value in the map.
        params.put("user", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null));
        params.put("session", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // FormHelpers.putText copies each input into the map under the given key.
        FormHelpers.putText(transferCoin.amountInput, params, "amount");
        FormHelpers.putText(transferCoin.mobileInput, params, "mobile");
        FormHelpers.putText(transferCoin.passwordInput, params, "password");
        return params;
    }
}
