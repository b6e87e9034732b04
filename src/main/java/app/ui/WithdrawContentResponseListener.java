package app.ui;

import android.text.Html;
import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows server-supplied HTML content on the withdraw screen.
 */
public final class WithdrawContentResponseListener implements Response.Listener {
    public final withdraw screen;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // Hides the loader first, so it is cleared even when parsing fails.
        screen.loadingDialog.dismiss();
        Log.e("edsa", "efsdc" + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // FROM_HTML_MODE_COMPACT separates block elements with a single newline.
            screen.contentText.setText(Html.fromHtml(jSONObject.getString("content"), Html.FROM_HTML_MODE_COMPACT));
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            // The error dialog is built from the same body; a non-JSON body gets its generic
            // message.
            try {
                AppHelper.showErrorDialog(screen, new JSONObject(str));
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
