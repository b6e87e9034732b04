/*
 * Failure handler for the transactions request: prints the Volley error, closes the screen's
 * progress dialog and shows a short connection toast so the screen is not left waiting.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.transactions;

public final class TransactionsErrorListener implements Response.ErrorListener {
    public final transactions screen;

    public TransactionsErrorListener(transactions transactionsScreen) {
        this.screen = transactionsScreen;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
