package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.starline_timings;

/**
 * Network-failure callback for the starline timings request: hides the progress dialog and shows a
 * generic connectivity toast.
 */
public final class StarlineErrorListener2 implements x3.p_2.a_2 {
    public final starline_timings activity;

    public StarlineErrorListener2(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        starline_timings activity = this.activity;
        activity.progressDialog.hide();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
