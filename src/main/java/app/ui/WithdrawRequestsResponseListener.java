/*
 * Turns the withdraw-requests reply into a list. After closing the progress dialog it parses the
 * JSON; when success is true, it copies seven string fields of each item under "data" into
 * parallel lists and installs a one-column WithdrawRequestsAdapter. A parse failure shows an error
 * dialog built from the response.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawRequestsResponseListener implements Response.Listener {
    public final WithdrawRequests activity;

    public WithdrawRequestsResponseListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        activity.progressDialog.dismiss();
        Log.e("edsa", "efsdc" + response);

        try {

            JSONObject jsonObject = new JSONObject(response);
            // getBoolean throws when "success" is missing or cannot be read as a boolean, which
            // sends control to the catch; a false value leaves the list unchanged and shows no
            // message.
            boolean success = jsonObject.getBoolean("success");

            if (success) {
                ArrayList<String> amounts = new ArrayList<>();
                ArrayList<String> accountNumbers = new ArrayList<>();
                ArrayList<String> dates = new ArrayList<>();
                ArrayList<String> statuses = new ArrayList<>();
                ArrayList<String> bankNames = new ArrayList<>();
                ArrayList<String> holderNames = new ArrayList<>();
                ArrayList<String> ifscCodes = new ArrayList<>();

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each item must hold all seven keys; getString throws on the first missing
                    // one, so one bad item drops the whole list and shows the error dialog.
                    JSONObject request = jsonArray.getJSONObject(i);

                    String amount = request.getString("amount");
                    String ac = request.getString("ac");
                    String date = request.getString("date");
                    String statusValue = request.getString("status");
                    String bankName = request.getString("bank");
                    String holderName = request.getString("holder");
                    String ifscCode = request.getString("ifsc");

                    // The seven lists are appended together, so index i in every list describes
                    // the same request.
                    amounts.add(amount);
                    accountNumbers.add(ac);
                    dates.add(date);
                    statuses.add(statusValue);
                    bankNames.add(bankName);
                    holderNames.add(holderName);
                    ifscCodes.add(ifscCode);
                }
                WithdrawRequestsAdapter adapter = new WithdrawRequestsAdapter(activity, amounts, accountNumbers, dates, statuses, bankNames, holderNames, ifscCodes);
                RecyclerView recyclerView = activity.recyclerView;
                // Span count 1 makes the grid a single vertical column.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                recyclerView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The dialog was already dismissed on entry; this call repeats the dismiss on the
            // failure path.
            activity.progressDialog.dismiss();
            try {
                // If the response is not a JSON object at all, this second parse fails too and the
                // dialog shows its generic message.
                AppHelper.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException e1) {
                AppHelper.showErrorDialog(activity, new JSONObject());
            }
        }
    }
}
