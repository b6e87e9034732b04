package app.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.OTPVerification;

/**
 * 60-second countdown that ticks the OTP screen's timer label and then
 * resets it to the resend_otp string.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpSentResponseListener host;

    public OtpCountDownTimer(OtpSentResponseListener host) {
        // The timer runs for 60000 ms with one tick each second.
        super(60000L, 1000L);
        this.host = host;
    }

    @Override
    public final void onFinish() {
        OTPVerification otpScreen = this.host.otpScreen;
        // When the countdown finishes, the label changes from the countdown text to the resend
        // prompt.
        otpScreen.resendButton.setText(otpScreen.getString(R.string.resend_otp));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView timerView = this.host.otpScreen.resendButton;
        // Integer division truncates the remaining time, so 59999 ms is shown as "wait 59 sec".
        timerView.setText("wait " + (millisUntilFinished / 1000L) + " sec");
    }
}
