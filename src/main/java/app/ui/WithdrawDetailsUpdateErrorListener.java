/*
 * Failure handler for the withdraw details update: prints the Volley error, dismisses the screen's
 * progress dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsUpdateErrorListener implements Response.ErrorListener {
    public final WithdrawDetails details;

    public WithdrawDetailsUpdateErrorListener(WithdrawDetails withdrawDetails) {
        this.details = withdrawDetails;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Dismissed before the toast, so the screen is not left blocked by the spinner.
        details.progressDialog.dismiss();
        Toast.makeText(details, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
