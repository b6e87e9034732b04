package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.manual_request;

/**
 * Error callback: hides the loader, prints the failure and tells the
 * user to check their connection when a manual_request call fails.
 */
public final class ManualRequestErrorHandler implements Response.ErrorListener {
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
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
