/*
 * When an OTP request fails, it logs the error, dismisses the activity's progress dialog and shows
 * the same connection toast for every kind of error.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.OTPVerification;

public final class OtpErrorListener
        implements Response.ErrorListener {

    public final OTPVerification activity;

    public OtpErrorListener(OTPVerification activity){
        this.activity=activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
