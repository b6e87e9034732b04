/*
 * Loads saved payout details into the withdraw details screen. Each field of the reply's "data"
 * object fills an edit input, and most also fill a display label that reads "NOT UPDATED" when the
 * value is empty. A reply with no "data" leaves the screen unchanged once the progress dialog
 * closes. A parse failure or a missing field goes to the shared error dialog built from the same
 * body.
 */
package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawDetailsResponseListener implements Response.Listener {
    public final WithdrawDetails screen;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        // Closed before parsing so the progress dialog goes away on every path.
        screen.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // "data" is optional: without it nothing is filled and no error is shown.
            if (json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                // All nine keys are read with getString, which throws on any missing key; inputs
                // set before the throw keep their new text. Branch is the only value with an input
                // but no display label.
                screen.accountInput.setText(data.getString("acno"));
                screen.nameInput.setText(data.getString("name"));
                screen.ifscInput.setText(data.getString("ifsc"));
                screen.bankInput.setText(data.getString("bank"));
                screen.branchInput.setText(data.getString("branch"));
                screen.gpayInput.setText(data.getString("gpay"));
                screen.phonepeInput.setText(data.getString("phonepe"));
                screen.paytmInput.setText(data.getString("paytm"));
                screen.upiInput.setText(data.getString("upi"));
                // Each display label uses the same rule: an empty string shows "NOT UPDATED", so
                // {"paytm":""} leaves the input blank and the label reading "NOT UPDATED", while
                // any other value is copied as is.
                if (data.getString("paytm").equals("")) {
                    screen.paytmDisplay.setText("NOT UPDATED");
                } else {
                    screen.paytmDisplay.setText(data.getString("paytm"));
                }
                if (data.getString("name").equals("")) {
                    screen.nameDisplay.setText("NOT UPDATED");
                } else {
                    screen.nameDisplay.setText(data.getString("name"));
                }
                if (data.getString("gpay").equals("")) {
                    screen.gpayDisplay.setText("NOT UPDATED");
                } else {
                    screen.gpayDisplay.setText(data.getString("gpay"));
                }
                if (data.getString("phonepe").equals("")) {
                    screen.phonepeDisplay.setText("NOT UPDATED");
                } else {
                    screen.phonepeDisplay.setText(data.getString("phonepe"));
                }
                if (data.getString("upi").equals("")) {
                    screen.upiDisplay.setText("NOT UPDATED");
                } else {
                    screen.upiDisplay.setText(data.getString("upi"));
                }
                if (data.getString("acno").equals("")) {
                    screen.acnoDisplay.setText("NOT UPDATED");
                } else {
                    screen.acnoDisplay.setText(data.getString("acno"));
                }
                if (data.getString("ifsc").equals("")) {
                    screen.ifscDisplay.setText("NOT UPDATED");
                } else {
                    screen.ifscDisplay.setText(data.getString("ifsc"));
                }
                if (data.getString("bank").equals("")) {
                    screen.bankDisplay.setText("NOT UPDATED");
                } else {
                    screen.bankDisplay.setText(data.getString("bank"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // The body is parsed again to build the error dialog; if that also fails, the
                // dialog gets an empty object.
                AppHelper.showErrorDialog(screen, new JSONObject(response));
                screen.progressDialog.dismiss();
            } catch (JSONException e1) {
                AppHelper.showErrorDialog(screen, new JSONObject());
            }
        }
    }

    public WithdrawDetailsResponseListener(WithdrawDetails screen) {
        this.screen = screen;
    }
}
