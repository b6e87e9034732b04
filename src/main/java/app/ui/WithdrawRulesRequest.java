/*
 * Volley POST from the withdraw screen that sends the stored session together with onlyContent set
 * to "withdraw_rules". The reply goes to the content listener and failures go to the error
 * listener.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRulesRequest extends StringRequest {
    public final withdraw screen;

    public WithdrawRulesRequest(withdraw screen, String url, WithdrawContentResponseListener listener, WithdrawErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("session", this.screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // This value is the same on every request; only the session can differ between calls.
        params.put("onlyContent", "withdraw_rules");
        return params;
    }
}
