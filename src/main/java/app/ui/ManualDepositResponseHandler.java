/*
 * Volley listener for the manual deposit reply. It dismisses the loading dialog, parses the "data"
 * array of the JSON reply into three parallel lists of qr_code, upi_id and bank_details strings,
 * and shows them in manual_deposit's paymentList. It does this through a PaymentDetailsAdapter in
 * a one-column grid.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManualDepositResponseHandler implements Response.Listener {
    public final manual_deposit manualDeposit;

    public ManualDepositResponseHandler(manual_deposit manualDeposit) {
        this.manualDeposit = manualDeposit;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("edsa", "efsdc" + str);
        // The dialog is dismissed before parsing, so it closes whether or not the reply parses.
        // The dismiss in the catch block repeats this.
        manualDeposit.loadingDialog.dismiss();
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            ArrayList qrCodes = new ArrayList();
            ArrayList upiIds = new ArrayList();
            ArrayList bankDetails = new ArrayList();
            int i = 0;
            // Each element must have all three keys. A missing key throws JSONException, in which
            // case no adapter is set and the list keeps its earlier contents. An empty array gives
            // an adapter with no rows.
            while (jSONArray.length() > i) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                qrCodes.add(jSONObject.getString("qr_code"));
                upiIds.add(jSONObject.getString("upi_id"));
                bankDetails.add(jSONObject.getString("bank_details"));
                i++;
            }
            PaymentDetailsAdapter paymentDetailsAdapter = new PaymentDetailsAdapter(manualDeposit, qrCodes, upiIds, bankDetails);
            manualDeposit.paymentList.setLayoutManager(new GridLayoutManager(manualDeposit, 1));
            manualDeposit.paymentList.setAdapter(paymentDetailsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            manualDeposit.loadingDialog.dismiss();
        }
    }
}
