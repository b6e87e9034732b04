package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.DepositRequest;
import app.ui.ManualDepositErrorListener;
import app.ui.ManualDepositResponseHandler;
import app.ui.ManualRequestClickListener;
import app.ui.ProgressDialogHelper;
import clicks.ClickDispatcher;

/**
 * Manual deposit screen: shows the payment details (QR, UPI id, bank text) for the amount passed
 * in the "amount" extra, and leads on to the manual request form.
 */
public class manual_deposit extends AppCompatActivity {

    // The amount chosen on deposit_money; null when the screen was opened from the QR row.
    public String amount;

    public RecyclerView paymentList;

    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_deposit);
        amount = getIntent().getStringExtra("amount");
        paymentList = findViewById(R.id.recycler);
        findViewById(R.id.submit).setOnClickListener(new ManualRequestClickListener(this));
        // Back goes through clicks.ClickDispatcher kind 24, not a plain finish().
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(24, this));

        // Nothing here dismisses the loader. ManualDepositResponseHandler and
        // ManualDepositErrorListener are left to do it.
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        DepositRequest request = new DepositRequest(this, AppHelper.API_URL + "manual_deposit",
                new ManualDepositResponseHandler(this), new ManualDepositErrorListener(this));
        // With an initial timeout of 0, Volley's HttpURLConnection stack sets no connect or read
        // limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
