/*
 * Handles a failed network request from the forgot-password screen. It prints the stack trace and
 * dismisses the screen's progress dialog, then shows a short connection toast built on the
 * screen's context field.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.ForgotPassword;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {

    public final ForgotPassword forgotPasswordScreen;

    public ForgotPasswordErrorListener(ForgotPassword forgotPasswordScreen) {
        this.forgotPasswordScreen = forgotPasswordScreen;
    }

    @Override
    // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        forgotPasswordScreen.progressDialog.dismiss();
        Toast.makeText(forgotPasswordScreen.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
