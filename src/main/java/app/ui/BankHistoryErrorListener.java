package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.bank_history;

/**
 * Network error handler for bank history; it dismisses the progress dialog before showing the
 * toast.
 */
public final class BankHistoryErrorListener implements x3.p_2.a_2 {
    public final bank_history history;

    public BankHistoryErrorListener(bank_history bankHistory) {
        this.history = bankHistory;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        bank_history bankHistory = this.history;
        bankHistory.progressDialog.hideDialog();
        Toast.makeText(bankHistory, "Check your internet connection", 0).show();
    }
}
