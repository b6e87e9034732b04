package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.manual_request;

/**
 * Error callback: hides the loader, prints the failure and tells the
 * user to check their connection when a manual_request call fails.
 */
public final class ManualRequestErrorHandler implements x3.p_2.a_2 {
    /**
     * The activity whose loader is hidden when a request fails.
     */
    public final manual_request activity;

    public ManualRequestErrorHandler(manual_request activity) {
        this.activity = activity;
    }

    /**
     * The loader is hidden before the toast, so the screen never stays blocked after an error.
     */
    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        manual_request activity = this.activity;
        activity.loader.a();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
