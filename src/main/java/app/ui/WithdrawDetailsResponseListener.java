package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the withdraw-details form and its read-only summary from the server's saved payout
 * details.
 */
public final class WithdrawDetailsResponseListener implements Response.Listener {
    public final WithdrawDetails screen;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        WithdrawDetails withdraw_details = this.screen;
        // Hides the loader before parsing, so it is dismissed whether or not the body is valid
        // JSON.
        withdraw_details.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // With no "data" key, every field keeps its current text and no error is shown.
            if (jSONObject.has("data")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // getString throws if any of the nine keys is missing, leaving the inputs filled
                // up to that key and the summary untouched.
                withdraw_details.accountInput.setText(jSONObject2.getString("acno"));
                withdraw_details.nameInput.setText(jSONObject2.getString("name"));
                withdraw_details.ifscInput.setText(jSONObject2.getString("ifsc"));
                withdraw_details.bankInput.setText(jSONObject2.getString("bank"));
                withdraw_details.branchInput.setText(jSONObject2.getString("branch"));
                withdraw_details.gpayInput.setText(jSONObject2.getString("gpay"));
                withdraw_details.phonepeInput.setText(jSONObject2.getString("phonepe"));
                withdraw_details.paytmInput.setText(jSONObject2.getString("paytm"));
                withdraw_details.upiInput.setText(jSONObject2.getString("upi"));
                // An empty string is shown as "NOT UPDATED" in the summary, while the matching
                // input stays blank so the user can type a value.
                if (jSONObject2.getString("paytm").equals("")) {
                    withdraw_details.paytmDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.paytmDisplay.setText(jSONObject2.getString("paytm"));
                }
                if (jSONObject2.getString("name").equals("")) {
                    withdraw_details.nameDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.nameDisplay.setText(jSONObject2.getString("name"));
                }
                if (jSONObject2.getString("gpay").equals("")) {
                    withdraw_details.gpayDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.gpayDisplay.setText(jSONObject2.getString("gpay"));
                }
                if (jSONObject2.getString("phonepe").equals("")) {
                    withdraw_details.phonepeDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.phonepeDisplay.setText(jSONObject2.getString("phonepe"));
                }
                if (jSONObject2.getString("upi").equals("")) {
                    withdraw_details.upiDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.upiDisplay.setText(jSONObject2.getString("upi"));
                }
                if (jSONObject2.getString("acno").equals("")) {
                    withdraw_details.acnoDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.acnoDisplay.setText(jSONObject2.getString("acno"));
                }
                if (jSONObject2.getString("ifsc").equals("")) {
                    withdraw_details.ifscDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.ifscDisplay.setText(jSONObject2.getString("ifsc"));
                }
                if (jSONObject2.getString("bank").equals("")) {
                    withdraw_details.bankDisplay.setText("NOT UPDATED");
                } else {
                    withdraw_details.bankDisplay.setText(jSONObject2.getString("bank"));
                }
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            String str2 = AppHelper.BASE_URL;
            try {
                AppHelper.showErrorDialog(withdraw_details, new JSONObject(str));
                withdraw_details.progressDialog.dismiss();
            } catch (JSONException e1) {
                AppHelper.showErrorDialog(withdraw_details, new JSONObject());
            }
        }
    }

    public WithdrawDetailsResponseListener(WithdrawDetails withdraw_details) {
        this.screen = withdraw_details;
    }
}
