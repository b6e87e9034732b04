/*
 * Handles a failed bank-history request by printing the error, closing the screen's progress
 * dialog and showing a short connection toast on that screen.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.bank_history;

public final class BankHistoryErrorListener implements Response.ErrorListener {
    public final bank_history history;

    public BankHistoryErrorListener(bank_history bankHistory) {
        this.history = bankHistory;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        bank_history bankHistory = this.history;
        // Dismissing first means the spinner does not stay up after a network failure.
        bankHistory.progressDialog.dismiss();
        Toast.makeText(bankHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
