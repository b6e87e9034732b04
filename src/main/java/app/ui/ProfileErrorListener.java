package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.profile;

/**
 * Network-failure callback for profile requests: hides the progress dialog and shows a
 * connectivity toast.
 */
public final class ProfileErrorListener implements x3.p_2.a_2 {
    public final profile activity;

    public ProfileErrorListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        profile activity = this.activity;
        activity.progressDialog.hide();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
