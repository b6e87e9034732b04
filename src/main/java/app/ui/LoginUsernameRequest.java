package app.ui;

import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the stored mobile number together with the typed user name.
 */
public final class LoginUsernameRequest extends y3.i_2 {
    public final LoginUsername activity;

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        String str = AppHelper.BASE_URL;
        // Defaults to an empty string, so the mobile entry is never null even before one is saved.
        hashMap.put("mobile", this.activity.getSharedPreferences("appkey", 0).getString("mobile", ""));
        androidx.appcompat.widget.y0.q(this.activity.nameInput, hashMap, "name");
        return hashMap;
    }

    public LoginUsernameRequest(LoginUsername loginUsername, String str, r1.w_2 listener, r1.c_2 errorListener) {
        super(1, str, listener, errorListener);
        this.activity = loginUsername;
    }
}
