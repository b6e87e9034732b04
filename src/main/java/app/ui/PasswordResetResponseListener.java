/*
 * Handles the reply to a password reset. The progress dialog is closed and the body is parsed. A
 * "success" of "1" opens LockScreen and finishes the forgot-password screen; any other value shows
 * the reply in an error dialog. If the body cannot be parsed, an error dialog is shown as well.
 */
package app.ui;

import android.content.Intent;

import com.android.volley.Response;

import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreen;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to PasswordResetRequest.
 */
public final class PasswordResetResponseListener implements Response.Listener {
    public final ForgotPassword activity;

    public PasswordResetResponseListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {

        String responseStr = (String) response;
        activity.progressDialog.dismiss();

        try {
            JSONObject json = new JSONObject(responseStr);

            // getString also turns a numeric 1 into "1", but a JSON true becomes "true" and counts
            // as failure. A missing key goes to the catch.
            if (json.getString("success").equalsIgnoreCase("1")) {


                Intent i = new Intent(activity.getApplicationContext(), LockScreen.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags overwrites the flags added on the line above, so the intent ends up
                // with only FLAG_ACTIVITY_NEW_TASK.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                // Finishing removes the forgot-password screen, so Back does not return to it.
                activity.finish();
            } else {
                AppHelper.showErrorDialog(activity, json);
            }

        } catch (JSONException e) {
            try {
                // A body that is not JSON gets the dialog's generic message.
                AppHelper.showErrorDialog(activity, new JSONObject(responseStr));
            } catch (JSONException ex) {
                // The empty object is the fallback when the body is not JSON at all.
                AppHelper.showErrorDialog(activity, new JSONObject());
            }
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
        
    }
}
