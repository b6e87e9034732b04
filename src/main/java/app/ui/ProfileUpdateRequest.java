package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that saves the profile's name and email under the stored mobile number.
 */
public final class ProfileUpdateRequest extends StringRequest {
    public final profile profileScreen;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        androidx.appcompat.widget.y0.q(this.profileScreen.nameInput, hashMap, "name");
        androidx.appcompat.widget.y0.q(this.profileScreen.emailInput, hashMap, "email");
        // Uses null as the default here, unlike the login request, which defaults to an empty
        // string.
        hashMap.put("mobile", this.profileScreen.appPrefs.getString("mobile", null));
        return hashMap;
    }

    public ProfileUpdateRequest(profile profile, String str, ProfileUpdateResponseListener profileUpdateResponseListener, ProfileUpdateErrorListener profileErrorListener2) {
        super(Request.Method.POST, str, profileUpdateResponseListener, profileErrorListener2);
        this.profileScreen = profile;
    }
}
