package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.deposit_money;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the deposit session reply: it keeps the hash pair for the later deposit request and
 * lists the offers ("pay" and "get" amounts). Network failures go to DepositResponseListener.
 */
public final class DepositOffersListener implements Response.Listener {
    public final deposit_money activity;

    public DepositOffersListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The reply is cast to String, so this listener must only be paired with a request that
        // delivers a String body.
        String body = (String) response;
        deposit_money screen = this.activity;
        // The loading dialog is dismissed before parsing, so it closes even when the body is not
        // valid JSON.
        screen.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(body);
            // hash_key and hash are stored before offers is read, so a reply with a bad offers
            // array still leaves both set on the screen.
            screen.hashKey = jSONObject.getString("hash_key");
            screen.hash = jSONObject.getString("hash");
            ArrayList<String> pays = new ArrayList<>();
            ArrayList<String> gets = new ArrayList<>();
            JSONArray offers = jSONObject.getJSONArray("offers");
            // pays and gets grow together, so index i in both is the same offer; an offer missing
            // either key stops parsing before any list is shown.
            for (int i = 0; i < offers.length(); i++) {
                JSONObject offer = offers.getJSONObject(i);
                pays.add(offer.getString("pay"));
                gets.add(offer.getString("get"));
            }
            // Span count 1 gives a single column.
            screen.recyclerView.setLayoutManager(new GridLayoutManager(screen, 1));
            screen.recyclerView.setAdapter(new OfferAdapter(screen, pays, gets, screen));
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // A body that is not JSON at all gets the dialog's generic message.
                AppHelper.showErrorDialog(screen, new JSONObject(body));
            } catch (JSONException ex) {
                AppHelper.showErrorDialog(screen, new JSONObject());
            }
        }
    }
}
