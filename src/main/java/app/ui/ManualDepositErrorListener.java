/*
 * Volley error handler for the manual deposit screen: it logs the error, dismisses the activity's
 * loading dialog and shows a short toast asking the user to check their internet connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.manual_deposit;

public final class ManualDepositErrorListener implements Response.ErrorListener {

    public final manual_deposit activity;

    public ManualDepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        error.printStackTrace();

        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
