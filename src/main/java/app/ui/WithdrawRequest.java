package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request carrying the session, the typed amount and a fixed "getContent" value.
 */
public final class WithdrawRequest extends StringRequest {
    public final withdraw screen;
    public WithdrawRequest(withdraw screen, String url, WithdrawResponseListener listener, WithdrawErrorListener errorListener){
        super(Request.Method.POST, url, listener, errorListener); this.screen=screen;
    }
    @Override public Map<String,String> getParams(){
        HashMap<String,String> p=new HashMap<>();
        p.put("session",screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session",null));
        // The amount is sent as typed, without local validation.
        p.put("amount", screen.amountInput.getText().toString());
        p.put("getContent","withdraw_rules");
        return p;
    }
}
