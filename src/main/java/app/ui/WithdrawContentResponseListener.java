/*
 * Shows the withdraw screen's content text from the "content" field of a JSON reply, rendered as
 * compact HTML. A body that fails to parse or has no such field goes to the shared error dialog.
 */
package app.ui;

import android.text.Html;
import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawContentResponseListener implements Response.Listener {
    public final withdraw screen;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        // Closed first so the loading dialog goes away whether or not parsing succeeds.
        screen.loadingDialog.dismiss();
        // Logs the raw reply at error level, prefixed with a fixed marker.
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject json = new JSONObject(response);
            // The two-argument Html.fromHtml exists only from API level 24.
            screen.contentText.setText(Html.fromHtml(json.getString("content"), Html.FROM_HTML_MODE_COMPACT));
        } catch (JSONException e) {
            e.printStackTrace();
            // The error dialog is built from the same body; a non-JSON body gets its generic
            // message.
            try {
                AppHelper.showErrorDialog(screen, new JSONObject(response));
                screen.loadingDialog.dismiss();
            } catch (JSONException e1) {
                AppHelper.showErrorDialog(screen, new JSONObject());
            }
        }
    }

    public WithdrawContentResponseListener(withdraw withdraw) {
        this.screen = withdraw;
    }
}
