/*
 * Handles a failed network request for the bazar screen: prints the error's stack trace, closes
 * that screen's loader so it does not stay up, and shows a short toast asking the user to check
 * the connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.bazar;

public final class BazarErrorListener implements Response.ErrorListener {
    public final bazar screen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        screen.loader.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public BazarErrorListener(bazar bazar) {
        this.screen = bazar;
    }
}
