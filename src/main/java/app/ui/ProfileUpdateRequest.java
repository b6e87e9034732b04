/*
 * Sends a POST with the profile screen's name and email inputs and the mobile number from that
 * screen's appPrefs, all read when Volley builds the body. Replies go to the profile update
 * listener pair.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

public final class ProfileUpdateRequest extends StringRequest {
    public final profile profileScreen;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        app.util.FormHelpers.putText(this.profileScreen.nameInput, params, "name");
        app.util.FormHelpers.putText(this.profileScreen.emailInput, params, "email");
        // Reads from the screen's own preferences object instead of opening "appkey" here; with no
        // mobile stored, the value is null.
        params.put("mobile", this.profileScreen.appPrefs.getString("mobile", null));
        return params;
    }

    public ProfileUpdateRequest(profile profileScreen, String url, ProfileUpdateResponseListener listener, ProfileUpdateErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.profileScreen = profileScreen;
    }
}
