/*
 * Volley success handler for the forgot-password request. It closes the progress dialog and reads
 * the boolean "success". On true it opens the OTP verification screen through the activity's
 * result launcher. Otherwise it passes the whole response to AppHelper.showErrorDialog.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordResponseListener implements Response.Listener<String> {
    public final ForgotPassword activity;
    public ForgotPasswordResponseListener(ForgotPassword a) { this.activity=a; }
    @Override public void onResponse(String response) {
        Log.e( "response",response); activity.progressDialog.dismiss();
        try {
            JSONObject json=new JSONObject(response);
            // getBoolean throws for a missing key or a non-boolean value, and the catch below
            // handles it with only a log entry.
            if (json.getBoolean("success")) {
                Toast.makeText( activity.context, "OTP Sent",Toast.LENGTH_SHORT).show();
                // The mobile number is read from the input field at response time and passed with
                // otp_sent=true. The result returns to the activity's launcher callback.
                activity.launcher.launch(new Intent( activity, OTPVerification.class).putExtra("mobile", activity.mobileInput.getText().toString()).putExtra("otp_sent", true));
            } else { AppHelper.showErrorDialog(activity.context, json); }
        } catch (JSONException e){ e.printStackTrace(); activity.progressDialog.dismiss(); }
    }
}
