/*
 * Handles the server reply to a withdraw request: it dismisses the loading dialog, shows the
 * reply's HTML content, then opens an alert with the server message. On success the returned
 * wallet balance is saved to the appkey preferences before the alert; on failure the alert's Okay
 * button uses a different handler, and one exact message adds an Update Profile button. A body
 * that fails to parse, or lacks a field read here, goes to the error dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener implements Response.Listener {
    public final withdraw activity;

    public WithdrawResponseListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object result) {
        String response = (String) result;
        activity.loadingDialog.dismiss();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // content is read before success, so a reply without it shows neither alert and takes
            // the error path.
            activity.contentText.setText(Html.fromHtml(jsonObject.getString("content"),Html.FROM_HTML_MODE_COMPACT));
            if (jsonObject.getBoolean("success")) {
                // The wallet is saved before msg is read, so a success reply without msg still
                // updates the balance and then shows the error dialog.
                activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();

                String msg = jsonObject.getString("msg");

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setNegativeButton("Okay", new ExitDialogClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(jsonObject.getString("msg"));
                builder.setCancelable(true);
                builder.setNegativeButton("Okay", new DialogCancelFinishClick(this));
                // The match is exact and case-sensitive; any other wording gets only the Okay
                // button.
                if (jsonObject.getString("msg").equals("Update your withdraw details first")) {
                    builder
                            .setPositiveButton("Update Profile",
                                               new WithdrawDetailsDialogClick(this));
                }
                AlertDialog alert = builder.create();
                alert.show();
                Log.e("sad", "asdsa");
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            // The response is parsed again so the error dialog can show it. If the body is not
            // JSON at all, the second parse fails and the dialog shows its generic message.
            try {
                AppHelper.showErrorDialog(activity, new JSONObject(response));
            }
            catch (JSONException ex) {
                AppHelper.showErrorDialog(activity, new JSONObject());
            }
            // On this path the loading dialog is dismissed once more, after the error dialog is
            // shown.
            activity.loadingDialog.dismiss();
        }
    }
}
