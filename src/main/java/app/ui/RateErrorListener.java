package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.rate;

import net.Callbacks;
import net.RequestError;

/**
 * On a network failure, this closes the rate screen's loading dialog and shows a toast.
 */
public final class RateErrorListener implements Callbacks.ErrorListener {
    public final rate rate;

    @Override
    public final void onErrorResponse(RequestError t1) {
        t1.printStackTrace();
        rate rate = this.rate;
        rate.loadingDialog.close();
        Toast.makeText(rate, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public RateErrorListener(rate rateActivity) {
        this.rate = rateActivity;
    }
}
