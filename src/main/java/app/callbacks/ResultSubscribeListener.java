package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Wallet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the "result" topic subscribe on MainActivity2 (kind 15), and the error listener of
 * the Wallet request. Neither method looks at kind.
 */
public final class ResultSubscribeListener implements OnCompleteListener, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ResultSubscribeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores "1" under "result" on any task outcome.
     */
    @Override
    public final void onComplete(Task task) {
        // Here target must be a MainActivity2. onErrorResponse casts the same field to Wallet, so
        // one instance serves only one of the two roles.
        app.util.ViewHelpers.putString(((MainActivity2) this.target).appPrefs, "result", "1");
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Wallet wallet = (Wallet) this.target;
        error.printStackTrace();
        Toast.makeText(wallet, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
