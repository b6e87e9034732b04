package app.ui;

import app.util.form.FormHelpers;

import com.evveza.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * POST request for the coin transfer. Method 1 is Volley's POST.
 */
public final class TransferCoinRequest extends StringRequest {

    public final TransferCoin transferCoin;

    public TransferCoinRequest(TransferCoin transferCoin, String string_macro2, TransferCoinResponseListener responseListener, TransferCoinErrorListener transferCoinErrorListener) {
        super(1, string_macro2, responseListener, transferCoinErrorListener);
        this.transferCoin = transferCoin;
    }

    @Override
    // StringRequest
    public final Map<String, String> getParams() {
        // The form fields come from the stored login plus the screen's amount, recipient mobile
        // and password inputs. "user" and "session" are null if nothing was stored.
        HashMap<String, String> hashMap = new HashMap<>();
        String string_macro = AppHelper.BASE_URL;
        TransferCoin transferCoin = this.transferCoin;
        hashMap.put("user", transferCoin.getSharedPreferences("appkey", 0).getString("mobile", null));
        hashMap.put("session", transferCoin.getSharedPreferences("appkey", 0).getString("session", null));
        // FormHelpers.putText copies each input into the map under the given key.
        FormHelpers.putText(transferCoin.amountInput, hashMap, "amount");
        FormHelpers.putText(transferCoin.mobileInput, hashMap, "mobile");
        FormHelpers.putText(transferCoin.passwordInput, hashMap, "password");
        return hashMap;
    }
}
