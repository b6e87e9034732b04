package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.rate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the payout rates for the main, star and Delhi games.
 */
public final class RateResponseListener implements Response.Listener {
    public final rate screen;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("response", str);
        this.screen.loadingDialog.dismiss();
        try {
            // All keys are required; the first one missing stops the fill, leaving any later
            // labels unchanged.
            JSONObject jSONObject = new JSONObject(str);
            this.screen.singleText.setText("Single - " + jSONObject.getString("single"));
            this.screen.jodiText.setText("Jodi - " + jSONObject.getString("jodi"));
            this.screen.singlePattiText.setText("Single Panna - " + jSONObject.getString("singlepatti"));
            this.screen.doublePattiText.setText("Double Panna - " + jSONObject.getString("doublepatti"));
            this.screen.triplePattiText.setText("Triple Panna - " + jSONObject.getString("triplepatti"));
            this.screen.halfSangamText.setText("Half Sangam - " + jSONObject.getString("halfsangam"));
            this.screen.fullSangamText.setText("Full Sangam - " + jSONObject.getString("fullsangam"));

            this.screen.spText.setText("SP - " + jSONObject.getString("sp"));
            this.screen.dpText.setText("DP - " + jSONObject.getString("dp"));
            this.screen.tpText.setText("TP - " + jSONObject.getString("tp"));

            this.screen.cpText.setText("CP - " + jSONObject.getString("cp"));
            this.screen.fpText.setText("FP - " + jSONObject.getString("fp"));

            // The "star" and "delhi" objects are nested, and each carries only a subset of the
            // top-level keys.
            JSONObject jSONObject2 = jSONObject.getJSONObject("star");

            this.screen.starSingleText.setText("Single - " + jSONObject2.getString("single"));
            this.screen.starSinglePattiText.setText("Single Panna - " + jSONObject2.getString("singlepatti"));
            this.screen.starDoublePattiText.setText("Double Panna - " + jSONObject2.getString("doublepatti"));
            this.screen.starTriplePattiText.setText("Triple Panna - " + jSONObject2.getString("triplepatti"));

            JSONObject jSONObject4 = jSONObject.getJSONObject("delhi");

            this.screen.delhiSingleText.setText("Single - " + jSONObject4.getString("single"));
            this.screen.delhiJodiText.setText("Jodi - " + jSONObject4.getString("jodi"));

        } catch (JSONException e1) {
            e1.printStackTrace();
            // Hides the loader again, then tries to show a server error dialog.
            this.screen.loadingDialog.dismiss();
            try {
                // A body that is not JSON at all gets the dialog's generic message.
                AppHelper.showErrorDialog(this.screen, new JSONObject(str));
            } catch (JSONException e2) {
                AppHelper.showErrorDialog(this.screen, new JSONObject());
            }
        }
    }

    public RateResponseListener(rate rate) {
        this.screen = rate;
    }
}
