/*
 * Fills the rate screen from a JSON reply. Top-level keys supply the main labels, and the nested
 * "star" and "delhi" objects supply their own. Each label is a fixed prefix plus the server's
 * string, so {"single":"9.5"} gives "Single - 9.5". Any missing key or bad body ends in the catch,
 * which opens the shared error dialog.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.rate;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResponseListener implements Response.Listener {
    public final rate screen;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        // Logs the full reply at error level under the tag "response".
        Log.e("response", response);
        // Closed before parsing so the loading dialog goes away on success as well as on failure.
        this.screen.loadingDialog.dismiss();
        try {
            // Labels are set in order, so a missing key stops there: earlier labels keep their new
            // text and later ones stay unchanged.
            JSONObject rates = new JSONObject(response);
            this.screen.singleText.setText("Single - " + rates.getString("single"));
            this.screen.jodiText.setText("Jodi - " + rates.getString("jodi"));
            this.screen.singlePattiText.setText("Single Panna - " + rates.getString("singlepatti"));
            this.screen.doublePattiText.setText("Double Panna - " + rates.getString("doublepatti"));
            this.screen.triplePattiText.setText("Triple Panna - " + rates.getString("triplepatti"));
            this.screen.halfSangamText.setText("Half Sangam - " + rates.getString("halfsangam"));
            this.screen.fullSangamText.setText("Full Sangam - " + rates.getString("fullsangam"));

            this.screen.spText.setText("SP - " + rates.getString("sp"));
            this.screen.dpText.setText("DP - " + rates.getString("dp"));
            this.screen.tpText.setText("TP - " + rates.getString("tp"));

            this.screen.cpText.setText("CP - " + rates.getString("cp"));
            this.screen.fpText.setText("FP - " + rates.getString("fp"));

            // getJSONObject throws if "star" is absent or not an object, and the same holds for
            // "delhi" below, so both nested objects are required.
            JSONObject star = rates.getJSONObject("star");

            this.screen.starSingleText.setText("Single - " + star.getString("single"));
            this.screen.starSinglePattiText.setText("Single Panna - " + star.getString("singlepatti"));
            this.screen.starDoublePattiText.setText("Double Panna - " + star.getString("doublepatti"));
            this.screen.starTriplePattiText.setText("Triple Panna - " + star.getString("triplepatti"));

            JSONObject delhi = rates.getJSONObject("delhi");

            this.screen.delhiSingleText.setText("Single - " + delhi.getString("single"));
            this.screen.delhiJodiText.setText("Jodi - " + delhi.getString("jodi"));

        } catch (JSONException parseError) {
            parseError.printStackTrace();
            this.screen.loadingDialog.dismiss();
            try {
                // A body that is not JSON at all gets the dialog's generic message.
                AppHelper.showErrorDialog(this.screen, new JSONObject(response));
            } catch (JSONException dialogParseError) {
                AppHelper.showErrorDialog(this.screen, new JSONObject());
            }
        }
    }

    public RateResponseListener(rate rate) {
        this.screen = rate;
    }
}
