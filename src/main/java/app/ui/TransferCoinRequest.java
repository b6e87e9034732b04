package app.ui;

import android.content.Context;
import androidx.appcompat.widget.y0;

import com.android.volley.Request;
import com.evveza.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * POST request for the coin transfer.
 */
public final class TransferCoinRequest extends StringRequest {

    public final TransferCoin transferCoin;

    public TransferCoinRequest(TransferCoin transferCoin, String string_macro2, TransferCoinResponseListener responseListener, TransferCoinErrorListener transferCoinErrorListener) {
        super(Request.Method.POST, string_macro2, responseListener, transferCoinErrorListener);
        this.transferCoin = transferCoin;
    }

    @Override
    // StringRequest
    public final Map<String, String> getParams() {
        // The form fields come from the stored login plus the screen's amount, recipient mobile
        // and password inputs. "user" and "session" are null if nothing was stored.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null));
        hashMap.put("session", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // y0.q copies each input into the map under the given key.
        y0.q(transferCoin.amountInput, hashMap, "amount");
        y0.q(transferCoin.mobileInput, hashMap, "mobile");
        y0.q(transferCoin.passwordInput, hashMap, "password");
        return hashMap;
    }
}
