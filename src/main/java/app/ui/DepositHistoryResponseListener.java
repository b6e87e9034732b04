/*
 * Parses the deposit history reply and fills the history screen's list. The loading dialog is
 * dismissed first. The "data" array is then split into six parallel string lists, one per field,
 * and these go to a new DepositHistoryAdapter shown in a one-column grid. Any JSON failure,
 * including one missing field in a single entry, drops the whole list and shows an error dialog
 * instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DepositHistoryResponseListener implements Response.Listener {
    public final DepositHistory history;
    @Override
    public final void onResponse(Object o) {
        // The listener is raw-typed, so the body arrives as Object and must be a String, or the
        // cast throws.
        String response = (String) o;
        history.loadingDialog.dismiss();
        Log.e("edsa", "efsdc" + response);

        try {
            JSONObject reply = new JSONObject(response);
            ArrayList<String> amount = new ArrayList<>();
            ArrayList<String> transaction_id = new ArrayList<>();
            ArrayList<String> note = new ArrayList<>();
            ArrayList<String> date = new ArrayList<>();
            ArrayList<String> status = new ArrayList<>();
            ArrayList<String> img = new ArrayList<>();
            JSONArray data = reply.getJSONArray("data");
            int i = 0;
            // Entries are read in array order, so index i in every list refers to the same record;
            // an empty array gives an empty list.
            while (i < data.length()) {
                JSONObject jSONObject = data.getJSONObject(i);
                // The amount is stored with a rupee sign in front, e.g. 500 becomes ₹500.
                amount.add("₹" + jSONObject.getString("amount"));
                transaction_id.add(jSONObject.getString("transaction_id"));
                note.add(jSONObject.getString("note"));
                date.add(jSONObject.getString("date"));
                status.add(jSONObject.getString("status"));
                img.add(jSONObject.getString("image"));
                i++;
            }

            DepositHistoryAdapter adapter = new DepositHistoryAdapter(history, amount, transaction_id, note, date, status, img);
            history.recyclerView.setLayoutManager(new GridLayoutManager(history, 1));
            history.recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // A reply that is valid JSON but lacks "data" or a field is passed whole to the error
            // dialog.
            try {
                // If the body is not valid JSON at all, the dialog shows its generic message.
                AppHelper.showErrorDialog(history, new JSONObject(response));
            } catch (JSONException ex) {
                AppHelper.showErrorDialog(history, new JSONObject());
            }
            e.printStackTrace();
            history.loadingDialog.dismiss();
        }

    }

    public DepositHistoryResponseListener(DepositHistory history) {
        this.history = history;
    }
}
