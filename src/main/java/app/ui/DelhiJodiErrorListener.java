package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.DelhiJodiMarkets;

/**
 * Network error handler for the Delhi jodi screen; it hides the dialog and reports a connectivity
 * problem.
 */
public final class DelhiJodiErrorListener implements x3.p_2.a_2 {
    public final DelhiJodiMarkets screen;

    public DelhiJodiErrorListener(DelhiJodiMarkets delhiJodiMarkets) {
        this.screen = delhiJodiMarkets;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        DelhiJodiMarkets delhiJodiMarkets = this.screen;
        delhiJodiMarkets.progressDialog.hideDialog();
        Toast.makeText(delhiJodiMarkets, "Check your internet connection", 0).show();
    }
}
