package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.transactions;

/**
 * Network error handler for transactions; it dismisses the progress dialog and reports a
 * connectivity problem.
 */
public final class TransactionsErrorListener implements x3.p_2.a_2 {
    public final transactions screen;

    public TransactionsErrorListener(transactions transactionsScreen) {
        this.screen = transactionsScreen;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        transactions transactionsScreen = this.screen;
        transactionsScreen.progressDialog.hideDialog();
        Toast.makeText(transactionsScreen, "Check your internet connection", 0).show();
    }
}
