package app.ui;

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
        deposit_money deposit_money = this.activity;
        deposit_money.getClass();
        // A result code of -1 is Activity.RESULT_OK; only a successful return from the launched
        // screen goes on to send the deposit request.
        if (activityResult.getResultCode() == -1) {
            deposit_money.sendDepositRequest();
        }
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        deposit_money deposit_money = this.activity;
        deposit_money.getClass();
        Log.e("edsa", "efsdc" + body);
        // The loading dialog is dismissed before parsing, so it closes even when the body is not
        // valid JSON.
        deposit_money.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(body);
            if (jSONObject.getBoolean("success")) {
                Toast.makeText(deposit_money, "Coins added to wallet", 0).show();
                // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK; the deposit screen then finishes so
                // back does not return to it.
                deposit_money.startActivity(new Intent(deposit_money.getApplicationContext(), MainActivity.class).setFlags(268435456));
                deposit_money.finish();
                return;
            }
            // A failure with "msg" shows a server-supplied dialog; "title" must also be present or
            // getString throws and the catch below runs.
            if (jSONObject.has("msg")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(deposit_money);
                builder.setTitle(jSONObject.getString("title"));
                String string = jSONObject.getString("msg");
                builder.setMessage(string);
                DepositMoneyDialogListener depositMoneyDialogListener = new DepositMoneyDialogListener(deposit_money);
                builder.setNegativeButton("Close", depositMoneyDialogListener);
                builder.create().show();
                return;
            }
            // Failures without "msg" fall through to the shared error dialog.
            Object ignoredUrl = AppHelper.BASE_URL;
            AppHelper.showErrorDialog(deposit_money, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            deposit_money.loadingDialog.dismiss();
        }
    }

    public DepositResponseListener(deposit_money deposit_money) {
        this.activity = deposit_money;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        deposit_money deposit_money = this.activity;
        // Network failures only log, close the loading dialog and toast; no retry is made.
        volleyError.printStackTrace();
        deposit_money.loadingDialog.dismiss();
        Toast.makeText(deposit_money, "Check your internet connection", 0).show();
    }
}
