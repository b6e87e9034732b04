package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public final class DepositResponseListener
        implements c.b_2, x3.p_2.b_2, x3.p_2.a_2 {

    public final deposit_money activity;

    @Override
    public final void c(Object result) {
        c.a_2 activityResult = (c.a_2) result;
        SecureRandom ignored = deposit_money.random;
        deposit_money deposit_money = this.activity;
        deposit_money.getClass();
        // A result code of -1 is Activity.RESULT_OK; only a successful return from the launched
        // screen goes on to send the deposit request.
        if (activityResult.q == -1) {
            deposit_money.sendDepositRequest();
        }
    }

    @Override
    public final void d(Object response) {
        String body = (String) response;
        SecureRandom ignored = deposit_money.random;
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
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(deposit_money);
                builder.setTitle(jSONObject.getString("title"));
                String string = jSONObject.getString("msg");
                AlertController.b_2 params = builder.a;
                params.f = string;
                DepositMoneyDialogListener depositMoneyDialogListener = new DepositMoneyDialogListener(deposit_money);
                params.i = "Close";
                params.j = depositMoneyDialogListener;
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
    public final void f(x3.t_2 volleyError) {
        SecureRandom ignored = deposit_money.random;
        deposit_money deposit_money = this.activity;
        // Network failures only log, close the loading dialog and toast; no retry is made.
        volleyError.printStackTrace();
        deposit_money.loadingDialog.dismiss();
        Toast.makeText(deposit_money, "Check your internet connection", 0).show();
    }
}
