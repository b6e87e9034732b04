package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawDetails;

/**
 * Network-failure handler for the withdraw-details request.
 */
public final class WithdrawErrorListener3 implements x3.p_2.a_2 {
    public final WithdrawDetails screen;

    @Override
    public final void f(x3.t_2 volleyError) {
        volleyError.printStackTrace();
        // Clears the loader before showing the toast, so the screen does not stay blocked.
        this.screen.loader.a();
        Toast.makeText(this.screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public WithdrawErrorListener3(WithdrawDetails withdrawDetails) {
        this.screen = withdrawDetails;
    }
}
