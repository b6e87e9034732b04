/*
 * Volley error handler for the starline timings screen: it logs the error, dismisses the screen's
 * loading dialog and shows a short toast about the internet connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.starline_timings;

public final class StarlineTimingsErrorListener implements Response.ErrorListener {
    public final starline_timings activity;

    public StarlineTimingsErrorListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The loading dialog is dismissed before the toast so the screen does not stay blocked
        // after a failure.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
