/*
 * Volley error handler for the TransferCoin screen. It logs the error, closes the progress dialog
 * and shows a connection toast whatever the kind of failure.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.TransferCoin;

public final class TransferCoinErrorListener implements Response.ErrorListener {
    public final TransferCoin activity;
    public TransferCoinErrorListener(TransferCoin activity) { this.activity=activity; }
    @Override public void onErrorResponse(VolleyError e) {
        e.printStackTrace(); activity.progressDialog.dismiss(); Toast.makeText(activity,"Check your internet connection",Toast.LENGTH_SHORT).show();
    }
}
