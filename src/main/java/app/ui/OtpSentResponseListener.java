/*
 * Handles the server's reply to an OTP send request for the OTPVerification screen. It closes the
 * progress dialog first; on "success" true it shows a toast and starts an OtpCountDownTimer,
 * otherwise it passes the JSON to AppHelper.showErrorDialog.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpSentResponseListener implements Response.Listener {
    public final OTPVerification otpScreen;

    public OtpSentResponseListener(OTPVerification activity) {
        this.otpScreen = activity;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("response", str);

        OTPVerification activity = this.otpScreen;
        activity.progressDialog.dismiss();

        try {
            JSONObject res = new JSONObject(str);
            boolean success = res.getBoolean("success");

            if (success) {
                Toast.makeText(activity.context, "OTP Sent", Toast.LENGTH_SHORT).show();
                // The timer is given this listener, through which it can reach otpScreen.
                new OtpCountDownTimer(this).start();
            } else {
                Context context = activity.context;
                AppHelper.showErrorDialog(context, res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not valid JSON, or lacks a boolean success, is only logged: no
            // message is shown and no timer starts.
            activity.progressDialog.dismiss();
        }
    }
}
