/*
 * Handles the server reply for manual_request. The progress dialog is closed and the body is
 * parsed as JSON. A true "success" shows "msg" in a dialog whose Okay button is handled by
 * NavigateToMainListener, while a false one shows "msg" in a toast. A parse failure shows an error
 * dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.evveza.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

public final class ManualRequestCallback implements Response.Listener {
    public final manual_request activity;


    public ManualRequestCallback(manual_request activity) {

        this.activity = activity;
    }
    @Override
    public final void onResponse(Object response) {
        final String body = (String) response;
        Log.e("edsa", "efsdc" + body);
        // The progress dialog closes before parsing, so it goes away whatever the reply holds.
        this.activity.progressDialog.dismiss();

        JSONObject json;

        try {
            json = new JSONObject(body);

            // A missing "success" or "msg" key throws JSONException, which leads to the error
            // dialog below.
            if (json.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage(json.getString("msg"));
                builder.setCancelable(true);
                builder.setNegativeButton("Okay", new NavigateToMainListener(this));

                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (final JSONException e) {

            // A non-JSON body fails here a second time and gets the dialog's generic message.
            try {
                AppHelper.showErrorDialog(this.activity, new JSONObject(body));
            } catch (final JSONException ex) {
                // An empty object is passed when the body cannot be parsed at all.
                AppHelper.showErrorDialog(this.activity, new JSONObject());
            }

            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        }

    }
}
