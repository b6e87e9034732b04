package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import com.evveza.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request whose form body holds only the mobile number from the owner screen.
 */
public final class ForgotPasswordRequest extends StringRequest {

    public final ForgotPassword owner;

    public ForgotPasswordRequest(ForgotPassword owner,String url, ForgotPasswordResponseListener forgotPasswordResponseListener, ForgotPasswordErrorListener forgotPasswordErrorListener) {
        super(Request.Method.POST, url, forgotPasswordResponseListener, forgotPasswordErrorListener);
        this.owner=owner;
    }

    @Override
    public final Map<String,String> getParams(){
        // Posting parameters to forgot password url
        Map<String, String> params = new HashMap<>();
        // Read when the request builds its body, so it sends the text present at send time, not at
        // construction time.
        params.put("mobile", owner.mobileInput.getText().toString());
        return params;
    }
}
