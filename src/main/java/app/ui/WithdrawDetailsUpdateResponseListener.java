/*
 * Reads the reply to a withdraw details update as JSON and chooses a dialog by its boolean
 * "success". True inflates the success layout with the "message" text, and false inflates the
 * error layout with the "msg" text. Both dialogs are non-cancelable, get a transparent window
 * background and close through a DialogDismissListener on their close view, built with 1 or 7
 * respectively. A reply that fails to parse goes to AppHelper.showErrorDialog.
 */
package app.ui;

/**
 * Handles the withdraw reply: it dismisses progressDialog, then shows a success or error
 * dialog.
 */
public final class WithdrawDetailsUpdateResponseListener implements com.android.volley.Response.Listener {
    public final com.evveza.androidmatkaa.WithdrawDetails details;

    public WithdrawDetailsUpdateResponseListener(com.evveza.androidmatkaa.WithdrawDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Object respObj) {
        String response = (String) respObj;
        android.util.Log.e("aas", response);
        // The dialog is dismissed before parsing, so it never stays up even when parsing fails.
        details.progressDialog.dismiss();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            android.app.AlertDialog dialog;
            // getBoolean throws JSONException when "success" is missing or is neither a boolean
            // nor the string "true" or "false", which sends control to the catch.
            if (jsonObject.getBoolean("success")) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(details);
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(details);
                // Inflating with a null parent skips the root's layout parameters, and the dialog
                // sizes the view once setView adds it.
                android.view.View dialogView = layoutInflater.inflate(com.naseeb.live.R.layout.msg_dialog_success, null);
                final android.widget.TextView closeView = (android.widget.TextView) dialogView.findViewById(com.naseeb.live.R.id.close);
                android.widget.TextView message = (android.widget.TextView) dialogView.findViewById(com.naseeb.live.R.id.msg);
                // The success reply reads its text from "message", while the failure branch reads
                // "msg"; a missing key throws and ends in the catch.
                message.setText(jsonObject.getString("message"));
                builder.setView(dialogView);
                // Non-cancelable means Back and outside taps do not close the dialog, so the close
                // view is the only way out.
                builder.setCancelable(false);
                dialog = builder.create();
                // The listener is attached after create because it needs the built dialog to
                // dismiss.
                closeView.setOnClickListener(new DialogDismissListener(dialog, 1));
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(details);
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(details);
                android.view.View dialogView = layoutInflater.inflate(com.naseeb.live.R.layout.msg_dialog_error, null);
                final android.widget.TextView closeView = (android.widget.TextView) dialogView.findViewById(com.naseeb.live.R.id.close);
                android.widget.TextView message = (android.widget.TextView) dialogView.findViewById(com.naseeb.live.R.id.msg);
                message.setText(jsonObject.getString("msg"));
                builder.setView(dialogView);
                builder.setCancelable(false);
                dialog = builder.create();
                // The error dialog's close listener is built with 7 where the success dialog uses
                // 1.
                closeView.setOnClickListener(new DialogDismissListener(dialog, 7));
            }
            // getWindow is non-null once create has run. The transparent background lets the
            // inflated layout draw its own edges.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            try {
                // Parses the same text again for the error dialog. If it is not valid JSON, that
                // parse fails too and the dialog shows its generic message.
                AppHelper.showErrorDialog(details, new org.json.JSONObject(response));
            } catch (org.json.JSONException jsonException) {
                AppHelper.showErrorDialog(details, new org.json.JSONObject());
            }
            details.progressDialog.dismiss();
        }
    }
}
