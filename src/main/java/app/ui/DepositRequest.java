/*
 * POST request for the manual_deposit screen. Volley calls getParams when it builds the form body,
 * so the stored "session" value is read at send time and is the only parameter sent.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends StringRequest {
    public final manual_deposit screen;
    public DepositRequest(manual_deposit screen, String url, ManualDepositResponseHandler listener, ManualDepositErrorListener errorListener){
        super(Request.Method.POST, url, listener, errorListener); this.screen=screen;
    }
    @Override public Map<String,String> getParams(){
        HashMap<String,String> p=new HashMap<>();
        // getString defaults to null, so with no stored session the parameter value is null.
        p.put("session",screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session",null));
        return p;
    }
}
