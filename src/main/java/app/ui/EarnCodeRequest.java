package app.ui;

import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that sends the entered code together with the stored mobile number.
 */
public final class EarnCodeRequest extends y3.i_2 {
    public final earn activity;

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        androidx.appcompat.widget.y0.q(this.activity.codeInput, hashMap, "code");
        String str = AppHelper.BASE_URL;
        // If no mobile is saved, the value is null.
        hashMap.put("mobile", this.activity.getSharedPreferences("appkey", 0).getString("mobile", null));
        return hashMap;
    }

    public EarnCodeRequest(earn earn, String str, m0.i0_2 listener, m0.j0_2 errorListener) {
        super(1, str, listener, errorListener);
        this.activity = earn;
    }
}
