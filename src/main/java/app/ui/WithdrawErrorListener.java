/*
 * Volley error handler for the withdraw screen. It logs the error, closes the loading dialog and
 * shows a connection toast for any failure.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.withdraw;

public final class WithdrawErrorListener implements Response.ErrorListener {
    public final withdraw activity;
    public WithdrawErrorListener(withdraw activity) { this.activity=activity; }
    @Override public void onErrorResponse(VolleyError e) {
        e.printStackTrace(); activity.loadingDialog.dismiss(); Toast.makeText(activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
