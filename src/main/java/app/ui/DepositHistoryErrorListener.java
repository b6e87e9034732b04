package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.DepositHistory;

import net.Callbacks;
import net.RequestError;

/**
 * On a network failure, this closes the deposit history loading dialog and shows a connectivity
 * toast.
 */
public final class DepositHistoryErrorListener implements Callbacks.ErrorListener {
    public final DepositHistory history;
    @Override
    public final void onErrorResponse(RequestError t1) {
        t1.printStackTrace();
        DepositHistory history = this.history;
        history.loadingDialog.close();
        Toast.makeText(history, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public DepositHistoryErrorListener(DepositHistory history) {
        this.history = history;
    }
}
