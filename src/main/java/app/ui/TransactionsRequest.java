/*
 * POST request for the transactions screen whose form body carries the stored session and a fixed
 * type of "deposit"; results go to the given handler and error listener.
 */
package app.ui;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.transactions;

import java.util.HashMap;
import java.util.Map;

public final class TransactionsRequest extends StringRequest {
    public final transactions screen;

    public TransactionsRequest(transactions transactionsScreen, String url, TransactionsResponseHandler transactionsResponseHandler, TransactionsErrorListener transactionsErrorListener) {
        super(Request.Method.POST, url, transactionsResponseHandler, transactionsErrorListener);
        this.screen = transactionsScreen;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The session comes from the private "appkey" preferences; if no session is stored, the
        // map holds null for it.
        params.put("session", this.screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        params.put("type", "deposit");
        return params;
    }
}
