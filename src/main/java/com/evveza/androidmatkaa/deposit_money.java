package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.AmountSelectionListener;
import app.ui.AppHelper;
import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;
import app.ui.CancelFinishListener;
import app.ui.DepositGatewayClickListener;
import app.ui.DepositOffersListener;
import app.ui.DepositRefRequest;
import app.ui.DepositResponseListener;
import app.ui.DepositSessionRequest;
import app.ui.UpiPaymentCallback;
import app.ui.OfferAdapter;
import app.ui.ProgressDialogHelper;
import app.ui.SetAmountClickListener;
import app.ui.UpiPaymentLauncher;

/**
 * Add coins: the amount (typed or taken from an offer) is paid through a UPI app, a web gateway
 * or the manual deposit screens.
 */
public class deposit_money extends AppCompatActivity implements AmountSelectionListener, UpiPaymentCallback {

    public EditText amountInput;

    // The offers list, filled by DepositOffersListener.
    public RecyclerView recyclerView;

    /**
     * This is built with the activity as the object is made, before onCreate. It serves both the
     * session and the deposit request.
     */
    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    // Sent back with the deposit request; they come with the deposit_session reply.
    public String hashKey, hash;

    // The payment's references, taken from the UPI app's reply.
    public String refNo, refId;

    // A RESULT_OK through it sends the deposit request (DepositResponseListener). The UPI apps are
    // started with startActivityForResult instead (request 123, onActivityResult).
    public ActivityResultLauncher<Intent> paymentLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler);
        // A preset button only fills the field. chooseAmount still checks the value when submit is
        // pressed.
        findViewById(R.id.amount_500).setOnClickListener(new SetAmountClickListener(this, "500"));
        findViewById(R.id.amount_1000).setOnClickListener(new SetAmountClickListener(this, "1000"));
        findViewById(R.id.amount_2000).setOnClickListener(new SetAmountClickListener(this, "2000"));
        findViewById(R.id.amount_5000).setOnClickListener(new SetAmountClickListener(this, "5000"));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(15, this));
        findViewById(R.id.deposit_video).setOnClickListener(new ClickHandler(11, this));
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseAmount();
            }
        });
        // The launcher is registered in onCreate because it has to exist before the screen starts.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DepositResponseListener(this));

        // The offers and the hash pair of this deposit (DepositOffersListener).
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        DepositSessionRequest request = new DepositSessionRequest(this, AppHelper.API_URL + "deposit_session",
                new DepositOffersListener(this), new DepositResponseListener(this));
        // A timeout of 0 is passed to the connection, where 0 means it waits with no limit. The
        // retry count and backoff stay at Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * The button under a typed (or preset) amount: a valid amount opens the payment-mode dialog of
     * the offer rows, as a one-row offer of that amount.
     */
    public void chooseAmount() {
        if (isAmountValid()) {
            // The one amount is used as both lists of the adapter, so the offer row sits at
            // position 0.
            ArrayList<String> amount = new ArrayList<>(Collections.singletonList(amountInput.getText().toString()));
            // The gateway click is run directly, with no view.
            new DepositGatewayClickListener(new OfferAdapter(this, amount, amount, this), 0).onClick(null);
        }
    }

    /**
     * The amount must be a number above zero; otherwise the field shows an error.
     */
    public boolean isAmountValid() {
        String amount = amountInput.getText().toString();
        // The empty check comes first so parseDouble never sees "". "0" and "-5" are refused and
        // "0.5" passes.
        if (amount.isEmpty() || Double.parseDouble(amount) <= 0) {
            amountInput.setError("Enter valid amount");
            return false;
        }
        return true;
    }

    /**
     * Pays the amount through a UPI app: "phonepe", "gpay" or "paytm" try that app first, any other
     * name goes straight to the system chooser. The reply comes back to onActivityResult with
     * request code 123.
     */
    public void startPayment(String app) {
        if (isAmountValid()) {
            UpiPaymentLauncher upiPaymentLauncher = new UpiPaymentLauncher(this);
            upiPaymentLauncher.callback = this;
            upiPaymentLauncher.startPayment(this, amountInput.getText().toString(), app);
        }
    }

    /**
     * Pays the amount on the server's web gateway page for the given mode. The page ends on
     * TransactionUpdate (see WebViewDownloadListener).
     */
    public void startDeposit(String mode) {
        if (isAmountValid()) {
            String url = AppHelper.API_URL + "gateway?mode=" + mode + "&amount=" + amountInput.getText().toString()
                    + "&session=" + getSharedPreferences("appkey", MODE_PRIVATE).getString("session", "");
            startActivity(new Intent(this, WebViewScreen.class).putExtra("url", url));
        }
    }

    /**
     * Shows the loader and reports the payment to the server. DepositResponseListener handles the
     * reply and a network failure.
     */
    public void sendDepositRequest() {
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        DepositResponseListener listener = new DepositResponseListener(this);
        // refNo and refId keep their earlier values, null before any reply, when the UPI reply
        // lacks txnRef or txnId.
        DepositRefRequest request = new DepositRefRequest(this, AppHelper.API_URL + "deposit", listener, listener, refNo, refId);
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * No app on the device can take a UPI payment. Closing the message closes this screen.
     */
    public void onNoUpiApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("No UPI app found, please install one to continue");
        builder.setNegativeButton("Close", new CancelFinishListener(this));
        builder.create().show();
    }

    /**
     * The UPI app's reply (request code 123) carries "response", e.g.
     * "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=TID1". Its references are sent to the
     * server, which decides whether the payment went through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123 with RESULT_OK and a "response" extra is reported. A cancelled or empty
        // reply sends nothing.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null && data.getStringExtra("response") != null) {
            for (String pair : data.getStringExtra("response").split("&")) {
                // The limit of 2 keeps any further '=' in the value, so "a=b=c" gives "a" and
                // "b=c". A pair with no '=' has length 1 and is skipped.
                String[] keyValue = pair.split("=", 2);
                // Keys match in any case. The sample reply gives refNo "TID1" and refId "T1".
                if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase("txnRef")) {
                    refNo = keyValue[1];
                } else if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase("txnId")) {
                    refId = keyValue[1];
                }
            }
            // The request is sent even when neither key was found.
            sendDepositRequest();
        }
    }
}
