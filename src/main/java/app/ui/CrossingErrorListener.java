/*
 * Handles a failed network request from the crossing screen. It prints the error's stack trace,
 * dismisses that screen's progress dialog and shows a short toast asking the user to check the
 * connection.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.crossing;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CrossingErrorListener implements Response.ErrorListener {

    public final crossing crossingScreen;

    public CrossingErrorListener(crossing screen) {
        this.crossingScreen = screen;
    }

    @Override
    // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        crossing screen = this.crossingScreen;
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
