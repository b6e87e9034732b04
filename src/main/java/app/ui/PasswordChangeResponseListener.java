/*
 * Handles the profile password change response. It dismisses the progress dialog first, parses the
 * body as JSON and checks its success flag. On success both password fields are cleared and a
 * toast is shown; otherwise the parsed JSON goes to AppHelper.showErrorDialog.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordChangeResponseListener implements Response.Listener {
    public final profile profile;

    public PasswordChangeResponseListener(profile activity) {
        this.profile = activity;
    }

    @Override
    public final void onResponse(Object response) {
        profile.progressDialog.dismiss();

        try {
            // The response is cast to String, so the request must deliver a string body; a body
            // that is not JSON lands in the outer catch.
            JSONObject jsonObject = new JSONObject((String) response);
            // getBoolean throws if "success" is missing or not a boolean, which is also handled by
            // the outer catch.
            if (jsonObject.getBoolean("success")) {
                profile.currentPasswordInput.setText("");
                profile.newPasswordInput.setText("");
                Toast.makeText(profile, "Password updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    AppHelper.showErrorDialog(profile, new JSONObject((String) response));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            profile.progressDialog.dismiss();
        }
    }
}
