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

/**
 * Fills the withdraw request list from a server response whose "success" flag and "data" array
 * drive the rows.
 */
public final class WithdrawRequestsResponseListener implements Response.Listener {
    public final WithdrawRequests activity;

    public WithdrawRequestsResponseListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        // The dialog is hidden before parsing so it is gone even when the JSON turns out
        // malformed.
        activity.progressDialog.dismiss();
        Log.e("edsa", "efsdc" + response);

        try {

            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.getBoolean("success");

            // When "success" is false nothing is shown and the list keeps whatever adapter it had
            // before.
            if (success) {
                ArrayList<String> amounts = new ArrayList<>();
                ArrayList<String> acs = new ArrayList<>();
                ArrayList<String> dates = new ArrayList<>();
                ArrayList<String> status = new ArrayList<>();
                ArrayList<String> bank = new ArrayList<>();
                ArrayList<String> holder = new ArrayList<>();
                ArrayList<String> ifsc = new ArrayList<>();

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // The seven lists grow together, one entry per element, so index i means the same
                // request in every list. A missing key in any element throws and no row is shown
                // at all.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    String amount = jsonObject1.getString("amount");
                    String ac = jsonObject1.getString("ac");
                    String date = jsonObject1.getString("date");
                    String status_game = jsonObject1.getString("status");
                    String bank_name = jsonObject1.getString("bank");
                    String holder_name = jsonObject1.getString("holder");
                    String ifsc_code = jsonObject1.getString("ifsc");

                    amounts.add(amount);
                    acs.add(ac);
                    dates.add(date);
                    status.add(status_game);
                    bank.add(bank_name);
                    holder.add(holder_name);
                    ifsc.add(ifsc_code);
                }
                // The adapter takes all seven lists by position, so they must keep equal lengths.
                WithdrawRequestsAdapter adapter = new WithdrawRequestsAdapter(activity, amounts, acs, dates, status, bank, holder, ifsc);
                RecyclerView recyclerView = activity.recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                recyclerView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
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
