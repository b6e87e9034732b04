/*
 * POST request for the withdraw screen. Volley calls getParams when it sends the request, so the
 * stored session and the typed amount are read at that moment. The fixed getContent value is sent
 * with every request.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequest extends StringRequest {
    public final withdraw screen;
    public WithdrawRequest(withdraw screen, String url, WithdrawResponseListener listener, WithdrawErrorListener errorListener){
        super(Request.Method.POST, url, listener, errorListener); this.screen=screen;
    }
    @Override public Map<String,String> getParams(){
        HashMap<String,String> params=new HashMap<>();
        params.put("session",screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session",null));
        // The amount is sent exactly as typed, with no parsing or range check here.
        params.put("amount", screen.amountInput.getText().toString());
        params.put("getContent","withdraw_rules");
        return params;
    }
}
