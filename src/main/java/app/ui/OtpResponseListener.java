package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Handles the OTP verification reply. On success it stores the login details and returns RESULT_OK
 * to the caller. Otherwise it shows the server's error.
 */
public final class OtpResponseListener implements Response.Listener {

    public final OTPVerification otpScreen;

    public OtpResponseListener(OTPVerification oTPVerification) {
        this.otpScreen = oTPVerification;
    }

    @Override
    // Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        OTPVerification oTPVerification = this.otpScreen;
        // The dialog is dismissed first, so it closes on every path: success, server error or
        // unparseable reply.
        oTPVerification.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean("success")) {
                // Each apply() writes asynchronously. All keys share the "appkey" preferences file
                // that other screens read "mobile" and "session" from.
                SharedPreferences.Editor edit = oTPVerification.getSharedPreferences("appkey", 0).edit();
                edit.putString("mobile", jSONObject.getString("mobile")).apply();
                edit.putString("login", "true").apply();
                edit.putString("name", jSONObject.getString("name")).apply();
                edit.putString("email", jSONObject.getString("email")).apply();
                // The server's api_token is stored under "session", the key other requests send
                // back.
                edit.putString("session", jSONObject.getString("api_token")).apply();
                Intent intent = new Intent();
                intent.putExtra("verification", "success");
                intent.putExtra("otp", oTPVerification.otpInput.getText().toString());
                // The entered OTP goes back in the "otp" extra, and "verification" is set to
                // "success".

                oTPVerification.setResult(Activity.RESULT_OK, intent);
                oTPVerification.finish();
                return;
            }
            // Reached when "success" is false. The whole reply object is passed on for the error
            // dialog to read.
            AppHelper.showErrorDialog(oTPVerification.context, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            oTPVerification.progressDialog.dismiss();
        }
    }
}
