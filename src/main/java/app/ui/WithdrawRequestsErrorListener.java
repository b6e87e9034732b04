package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawRequests;

import x3.p_2;
import x3.t_2;

/**
 * Handles a failed withdraw request fetch by hiding the progress dialog and telling the user.
 */
public final class WithdrawRequestsErrorListener implements p_2.a_2 {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void f(t_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();

    }
}
