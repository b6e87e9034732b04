/*
 * Click handler that closes the SpMotor activity by finishing it; the activity reference is its
 * only state.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.SpMotor;

public final class SpMotorCloseListener implements View.OnClickListener {
    public final SpMotor motor;

    public SpMotorCloseListener(SpMotor motor) {
        this.motor = motor;
    }

    @Override
    public void onClick(View v) {
        motor.finish();
    }
}
