/*
 * Handles a failed deposit history request: it prints the error trace, dismisses the history
 * screen's loading dialog and shows a short connectivity toast. Every Volley error takes this same
 * path.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.DepositHistory;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DepositHistoryErrorListener implements Response.ErrorListener {
    public final DepositHistory history;
    @Override
    public final void onErrorResponse(VolleyError t1) {
        t1.printStackTrace();
        history.loadingDialog.dismiss();
        Toast.makeText(history, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public DepositHistoryErrorListener(DepositHistory history) {
        this.history = history;
    }
}
