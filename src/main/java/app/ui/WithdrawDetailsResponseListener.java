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
        // Hides the loader before parsing, so it is dismissed whether or not the body is valid
        // JSON.
        screen.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // With no "data" key, every field keeps its current text and no error is shown.
            if (jSONObject.has("data")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // getString throws if any of the nine keys is missing, leaving the inputs filled
                // up to that key and the summary untouched.
                screen.accountInput.setText(jSONObject2.getString("acno"));
                screen.nameInput.setText(jSONObject2.getString("name"));
                screen.ifscInput.setText(jSONObject2.getString("ifsc"));
                screen.bankInput.setText(jSONObject2.getString("bank"));
                screen.branchInput.setText(jSONObject2.getString("branch"));
                screen.gpayInput.setText(jSONObject2.getString("gpay"));
                screen.phonepeInput.setText(jSONObject2.getString("phonepe"));
                screen.paytmInput.setText(jSONObject2.getString("paytm"));
                screen.upiInput.setText(jSONObject2.getString("upi"));
                // An empty string is shown as "NOT UPDATED" in the summary, while the matching
                // input stays blank so the user can type a value.
                if (jSONObject2.getString("paytm").equals("")) {
                    screen.paytmDisplay.setText("NOT UPDATED");
                } else {
                    screen.paytmDisplay.setText(jSONObject2.getString("paytm"));
                }
                if (jSONObject2.getString("name").equals("")) {
                    screen.nameDisplay.setText("NOT UPDATED");
                } else {
                    screen.nameDisplay.setText(jSONObject2.getString("name"));
                }
                if (jSONObject2.getString("gpay").equals("")) {
                    screen.gpayDisplay.setText("NOT UPDATED");
                } else {
                    screen.gpayDisplay.setText(jSONObject2.getString("gpay"));
                }
                if (jSONObject2.getString("phonepe").equals("")) {
                    screen.phonepeDisplay.setText("NOT UPDATED");
                } else {
                    screen.phonepeDisplay.setText(jSONObject2.getString("phonepe"));
                }
                if (jSONObject2.getString("upi").equals("")) {
                    screen.upiDisplay.setText("NOT UPDATED");
                } else {
                    screen.upiDisplay.setText(jSONObject2.getString("upi"));
                }
                if (jSONObject2.getString("acno").equals("")) {
                    screen.acnoDisplay.setText("NOT UPDATED");
                } else {
                    screen.acnoDisplay.setText(jSONObject2.getString("acno"));
                }
                if (jSONObject2.getString("ifsc").equals("")) {
                    screen.ifscDisplay.setText("NOT UPDATED");
                } else {
                    screen.ifscDisplay.setText(jSONObject2.getString("ifsc"));
                }
                if (jSONObject2.getString("bank").equals("")) {
                    screen.bankDisplay.setText("NOT UPDATED");
                } else {
                    screen.bankDisplay.setText(jSONObject2.getString("bank"));
                }
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            try {
                AppHelper.showErrorDialog(screen, new JSONObject(str));
                screen.progressDialog.dismiss();
            } catch (JSONException e1) {
                AppHelper.showErrorDialog(screen, new JSONObject());
            }
        }
    }

    public WithdrawDetailsResponseListener(WithdrawDetails withdraw_details) {
        this.screen = withdraw_details;
    }
}
