/*
 * Failure handler for the Delhi jodi markets request: prints the Volley error, closes the screen's
 * progress dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.DelhiJodiMarkets;

public final class DelhiJodiErrorListener implements Response.ErrorListener {
    public final DelhiJodiMarkets screen;

    public DelhiJodiErrorListener(DelhiJodiMarkets delhiJodiMarkets) {
        this.screen = delhiJodiMarkets;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        DelhiJodiMarkets delhiJodiMarkets = this.screen;
        // Closing the dialog here keeps the screen usable after a failed load.
        delhiJodiMarkets.progressDialog.dismiss();
        Toast.makeText(delhiJodiMarkets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
