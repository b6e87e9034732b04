/*
 * Handles a failed request made from the rate screen: it prints the error trace, dismisses that
 * screen's loading dialog and shows a short toast asking the user to check the connection.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.rate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RateErrorListener implements Response.ErrorListener {
    public final rate rate;

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        rate.loadingDialog.dismiss();
        Toast.makeText(rate, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public RateErrorListener(rate rateActivity) {
        this.rate = rateActivity;
    }
}
