package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.starline_markets;

public final class StarlineErrorListener implements x3.p_2.a_2 {
    public final starline_markets activity;

    public StarlineErrorListener(starline_markets starline_markets) {
        this.activity = starline_markets;
    }

    @Override
    public final void f(x3.t_2 volleyError) {
        volleyError.printStackTrace();
        // The loading dialog is closed so the screen does not stay blocked after a network
        // failure.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Check your internet connection", 0).show();
    }
}
