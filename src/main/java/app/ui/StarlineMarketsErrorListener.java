/*
 * Handles any Volley failure for the starline_markets screen by printing the error, dismissing
 * that screen's loading dialog and showing a toast about the connection. The error's type and
 * status code are not looked at, so every failure gets the same message.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.starline_markets;

public final class StarlineMarketsErrorListener implements Response.ErrorListener {
    public final starline_markets activity;

    public StarlineMarketsErrorListener(starline_markets starline_markets) {
        this.activity = starline_markets;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
