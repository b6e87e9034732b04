package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.OTPVerification;

/**
 * Any OTP request failure is shown as a connectivity toast, whatever the cause, after the loader
 * is hidden.
 */
public final class OtpErrorListener
        implements x3.p_2.a_2 {

    public final OTPVerification activity;

    public OtpErrorListener(OTPVerification activity){
        this.activity=activity;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        activity.loader.dismiss();
        Toast.makeText(activity.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
