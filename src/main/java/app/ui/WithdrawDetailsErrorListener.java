/*
 * On a failed withdraw-details request, prints the error, closes the screen's progress dialog and
 * shows a short toast asking the user to check the connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsErrorListener implements Response.ErrorListener {
    public final WithdrawDetails screen;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.screen.progressDialog.dismiss();
        Toast.makeText(this.screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public WithdrawDetailsErrorListener(WithdrawDetails withdrawDetails) {
        this.screen = withdrawDetails;
    }
}
