/*
 * Volley success listener for the bank history screen. It takes the reply text, hides the screen's
 * progress dialog and reads the "data" array of the JSON reply. Eleven string fields of each entry
 * are copied into parallel lists. Those lists go to a BankHistoryAdapter, which is attached to the
 * screen's RecyclerView as a one-column grid. A JSON error is printed and no adapter is set.
 */
package app.ui;

public final class BankHistoryResponseHandler implements com.android.volley.Response.Listener {
    public final com.evveza.androidmatkaa.bank_history screen;

    public BankHistoryResponseHandler(com.evveza.androidmatkaa.bank_history screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Object respObj) {
        // Volley passes the reply as Object, and this listener expects the String body of a string
        // request.
        String response = (String) respObj;
        // The dialog closes before parsing, so it is closed on both the success and failure paths.
        screen.progressDialog.dismiss();
        try {
            org.json.JSONObject mainArray = new org.json.JSONObject(response);
            java.util.ArrayList<String> acnoArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> nameArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> upiArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> ifscArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> bankArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> paytmArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> phonepeArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> gpayArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> branchArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> statusArray = new java.util.ArrayList<>();
            java.util.ArrayList<String> dateArray = new java.util.ArrayList<>();
            // getJSONArray throws JSONException when "data" is missing or is not an array, which
            // jumps to the catch with no adapter set.
            org.json.JSONArray jsonarray = mainArray.getJSONArray("data");
            // Each entry adds exactly one value to every list, so index i names the same entry in
            // all eleven lists; two entries give eleven lists of size 2. getString throws on a
            // missing key, so one incomplete entry stops the whole parse.
            for (int i = 0; jsonarray.length() > i; i++) {
                org.json.JSONObject jsonObject = jsonarray.getJSONObject(i);
                dateArray.add(jsonObject.getString("date"));
                acnoArray.add(jsonObject.getString("acno"));
                nameArray.add(jsonObject.getString("name"));
                upiArray.add(jsonObject.getString("upi"));
                ifscArray.add(jsonObject.getString("ifsc"));
                bankArray.add(jsonObject.getString("bank"));
                paytmArray.add(jsonObject.getString("paytm"));
                phonepeArray.add(jsonObject.getString("phonepe"));
                gpayArray.add(jsonObject.getString("gpay"));
                branchArray.add(jsonObject.getString("branch"));
                statusArray.add(jsonObject.getString("status"));
            }
            // The constructor takes account number first and date last, which is not the order the
            // fields are read in, so a new field must be passed in the position the constructor
            // expects.
            BankHistoryAdapter bankHistoryAdapter = new BankHistoryAdapter(screen, acnoArray, nameArray, upiArray, ifscArray, bankArray, paytmArray, phonepeArray, gpayArray, branchArray, statusArray, dateArray);
            // A span count of 1 makes the grid a plain single-column list.
            screen.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(screen, 1));
            screen.recyclerView.setAdapter(bankHistoryAdapter);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            screen.progressDialog.dismiss();
        }
    }
}
