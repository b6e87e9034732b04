/*
 * Success handler for the profile update request: it closes the progress dialog, and when the JSON
 * body's "success" is true it saves the typed name and email into the "appkey" preferences and
 * shows a toast; otherwise it passes the parsed body to the shared error dialog.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileUpdateResponseListener implements Response.Listener {
    public final profile screen;

    public ProfileUpdateResponseListener(profile profileScreen) {
        this.screen = profileScreen;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        Log.e("edsa", "efsdc" + body);
        screen.progressDialog.dismiss();
        try {
            if (new JSONObject(body).getBoolean("success")) {
                // The saved values come from the input fields, not from the server reply.
                SharedPreferences.Editor edit = screen.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                edit.putString("name", screen.nameInput.getText().toString()).apply();
                edit.putString("email", screen.emailInput.getText().toString()).apply();
                Toast.makeText(screen, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                AppHelper.showErrorDialog(screen, new JSONObject(body));
            } catch (JSONException parseError) {
                // The body already parsed once above, so this second parse is expected to succeed.
                throw new RuntimeException(parseError);
            }
        } catch (JSONException e) {
            // A non-JSON body or a missing "success" key ends here with no message to the user.
            e.printStackTrace();
            screen.progressDialog.dismiss();
        }
    }
}
