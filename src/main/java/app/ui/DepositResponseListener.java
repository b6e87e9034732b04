/*
 * One object answers both the deposit screen's activity-result callback and a Volley string
 * request, and works only through the deposit_money screen it holds. A RESULT_OK result starts the
 * request through screen.sendDepositRequest(). A reply dismisses screen.loadingDialog and then
 * takes one of three paths: a success toast and a jump to MainActivity, a title-and-message
 * dialog, or AppHelper.showErrorDialog for any other failure body. A network failure dismisses the
 * same dialog and shows a connectivity toast instead.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;


import org.json.JSONException;
import org.json.JSONObject;

public final class DepositResponseListener
        implements ActivityResultCallback, Response.Listener, Response.ErrorListener {

    public final deposit_money activity;

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        deposit_money screen = this.activity;
        // Only a successful return from the launched screen goes on to send the deposit request.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            screen.sendDepositRequest();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast means the request feeding this listener must deliver its body as a String.
        String body = (String) response;
        deposit_money screen = this.activity;
        Log.e("edsa", "efsdc" + body);
        // The loading dialog is closed before parsing, so it goes away whatever the body contains.
        screen.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(body);
            // getBoolean throws JSONException when "success" is missing or not a boolean, which
            // skips to the catch block with no message shown.
            if (jSONObject.getBoolean("success")) {
                Toast.makeText(screen, "Coins added to wallet", Toast.LENGTH_SHORT).show();
                // The deposit screen then finishes so back does not return to it.
                screen.startActivity(new Intent(screen.getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                screen.finish();
                return;
            }
            // A failure reply carrying "msg" must also carry "title"; without it getString throws
            // before the dialog is built.
            if (jSONObject.has("msg")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                builder.setTitle(jSONObject.getString("title"));
                String string = jSONObject.getString("msg");
                builder.setMessage(string);
                // The Close button's handling is left to DepositMoneyDialogListener, which is
                // given the deposit screen.
                DepositMoneyDialogListener depositMoneyDialogListener = new DepositMoneyDialogListener(screen);
                builder.setNegativeButton("Close", depositMoneyDialogListener);
                builder.create().show();
                return;
            }
            // Reached only for a failure reply that has no "msg" key; the whole JSON object is
            // passed on.
            AppHelper.showErrorDialog(screen, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            screen.loadingDialog.dismiss();
        }
    }

    public DepositResponseListener(deposit_money screen) {
        this.activity = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        deposit_money screen = this.activity;
        volleyError.printStackTrace();
        screen.loadingDialog.dismiss();
        // Every Volley error, whatever its cause or status, gets this same toast.
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
