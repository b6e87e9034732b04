/*
 * Volley error handler for the profile password change: it logs the error, dismisses the profile's
 * progress dialog and shows a short toast about the internet connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.profile;

public final class PasswordChangeErrorListener implements Response.ErrorListener {
    public final profile activity;

    public PasswordChangeErrorListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The dialog is dismissed before the toast so the spinner does not stay up after a
        // failure.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
