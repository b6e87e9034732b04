package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;

import com.evveza.androidmatkaa.TransferCoin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the coin transfer reply: it shows the server's message, and on success stores the new
 * wallet balance and closes the screen.
 */
public final class TransferCoinResponseListener implements Response.Listener {
    public final TransferCoin activity;

    public TransferCoinResponseListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        // The progress dialog is hidden before parsing, so it closes even when the JSON is
        // malformed.
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // msg is read before success, so a reply without msg goes to the error dialog even
            // when the transfer succeeded.
            String msg = jsonObject.getString("msg");
            // getBoolean accepts a boolean or the strings "true" and "false"; any other value
            // throws and leads to the error dialog.
            if (jsonObject.getBoolean("success")) {
                // The wallet is stored under the same "appkey" preferences that other screens
                // read, when the reply carries it.
                if (jsonObject.has("wallet")) {
                    activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // The screen closes only on success, so it stays open for a retry after a refusal.
                activity.finish();
            } else {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON at all gets the dialog's generic message.
            try {
                AppHelper.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException ex) {
                AppHelper.showErrorDialog(activity, new JSONObject());
            }
        }
    }
}
