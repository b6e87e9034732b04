/*
 * Volley success listener for the transactions screen. It logs the reply, hides the progress
 * dialog and reads date, amount, remark and type from each entry of the "data" array. Dates,
 * remarks and amounts are shown through a TransactionsAdapter in a one-column list. When that
 * parse fails, the reply goes to AppHelper.showErrorDialog, wrapped as JSON if it parses and as an
 * empty object if not.
 */
package app.ui;

public final class TransactionsResponseHandler implements com.android.volley.Response.Listener {
    public final com.evveza.androidmatkaa.transactions screen;

    public TransactionsResponseHandler(com.evveza.androidmatkaa.transactions screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Object respObj) {
        String response = (String) respObj;
        android.util.Log.e("res", response);
        screen.progressDialog.dismiss();
        try {
            org.json.JSONObject json = new org.json.JSONObject(response);
            java.util.ArrayList<String> dateArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> remarkArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> amountArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> typeArray = new java.util.ArrayList<>();
            // A reply that is valid JSON but has no "data" array throws here; the catch then
            // parses it again and hands that object to the error dialog.
            org.json.JSONArray data = json.getJSONArray("data");
            // The lists grow together, so index i is one entry in each. One entry missing any of
            // the four keys stops the whole parse.
            for (int i = 0; data.length() > i; i++) {
                org.json.JSONObject jsonObject = data.getJSONObject(i);
                dateArray.add(jsonObject.getString("date"));
                amountArray.add(jsonObject.getString("amount"));
                remarkArray.add(jsonObject.getString("remark"));
                typeArray.add(jsonObject.getString("type"));
            }
            // The adapter takes dates, remarks and amounts in that order.
            TransactionsAdapter transactionAdapter2 = new TransactionsAdapter(dateArray, remarkArray, amountArray);
            screen.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(screen, 1));
            screen.recyclerView.setAdapter(transactionAdapter2);
        } catch (org.json.JSONException e) {
            try {
                // If the reply is not JSON at all, the dialog shows its generic message.
                AppHelper.showErrorDialog(screen, new org.json.JSONObject(response));
            } catch (org.json.JSONException e2) {
                // The empty object stands for a reply that could not be parsed at all.
                AppHelper.showErrorDialog(screen, new org.json.JSONObject());
            }
            e.printStackTrace();
            screen.progressDialog.dismiss();
        }
    }
}
