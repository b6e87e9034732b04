package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.ForgotPassword;

/**
 * Error callback: hides the loader, prints the failure and tells the
 * user to check their connection when a forgot-password request fails.
 */
public final class PasswordResetErrorListener implements Response.ErrorListener {
    public final ForgotPassword screen;

    /**
     * screen's progressDialog must be set before the request is queued, since any failure
     * dismisses it.
     */
    public PasswordResetErrorListener(ForgotPassword screen) {
        this.screen = screen;
    }

    /**
     * Volley also routes HTTP error statuses here, so a server rejection shows the same
     * connectivity toast.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both failure paths print the error, hide the loader and show a toast. Keeping the loader
        // hidden on failure stops the screen from staying blocked.
        error.printStackTrace();
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
