/*
 * Handles the server reply to OTP verification. The progress dialog is dismissed first. If success
 * is true, the reply's mobile, name, email and api_token are saved to the "appkey" preferences,
 * with api_token stored as "session" and login as "true". The screen then returns RESULT_OK with
 * the entered OTP and finishes. Otherwise the reply is handed to AppHelper.showErrorDialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class OtpResponseListener implements Response.Listener {

    public final OTPVerification otpScreen;

    public OtpResponseListener(OTPVerification otpScreen) {
        this.otpScreen = otpScreen;
    }

    @Override
    // Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        OTPVerification verification = this.otpScreen;
        verification.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Each apply saves at once. So if "email" is missing, mobile, login and name are
            // already stored when getString throws, session is not, and the screen stays open.
            if (jSONObject.getBoolean("success")) {
                SharedPreferences.Editor edit = verification.getSharedPreferences("appkey", 0).edit();
                edit.putString("mobile", jSONObject.getString("mobile")).apply();
                edit.putString("login", "true").apply();
                edit.putString("name", jSONObject.getString("name")).apply();
                edit.putString("email", jSONObject.getString("email")).apply();
                edit.putString("session", jSONObject.getString("api_token")).apply();
                Intent intent = new Intent();
                intent.putExtra("verification", "success");
                intent.putExtra("otp", verification.otpInput.getText().toString());
                // The entered OTP goes back in the "otp" extra, and "verification" is set to
                // "success".

                verification.setResult(Activity.RESULT_OK, intent);
                verification.finish();
                return;
            }
            AppHelper.showErrorDialog(verification.context, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            verification.progressDialog.dismiss();
        }
    }
}
