/*
 * Failure handler for the profile update request: prints the Volley error, dismisses the profile
 * screen's progress dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.profile;

public final class ProfileUpdateErrorListener implements Response.ErrorListener {
    public final profile screen;

    public ProfileUpdateErrorListener(profile profileScreen) {
        this.screen = profileScreen;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
