/*
 * Handles a failed withdraw-requests fetch. It prints the Volley error, closes the activity's
 * progress dialog and shows a short toast asking the user to check the internet connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsErrorListener implements Response.ErrorListener {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();

    }
}
