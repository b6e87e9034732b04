/*
 * Holds a payout details form with editable fields and a read-only summary of the stored values.
 * onCreate binds both sets of views, wires the submit, navigation and support clicks, and
 * registers a result launcher. Last, it calls reload, which shows the loader and posts a
 * withdraw-details request. The reply goes to WithdrawDetailsResponseListener and a failure to
 * WithdrawDetailsErrorListener, each built with this activity. The views and preferences are
 * public fields.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.WithdrawDetailsBackClickListener;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawDetailsClickListener;
import app.ui.WithdrawDetailsRequest;
import app.ui.WithdrawDetailsResponseListener;
import app.ui.WithdrawDetailsErrorListener;

/**
 * Payout details form (bank account, UPI, Paytm, PhonePe, GPay) with a read-only summary of the
 * stored values.
 */
public class WithdrawDetails extends AppCompatActivity {

    // The "appkey" preferences.
    public SharedPreferences preferences;

    /**
     * Nine inputs; the branch input is the only one with no matching display view.
     */
    public EditText accountInput, nameInput, ifscInput, bankInput, branchInput, gpayInput, phonepeInput, paytmInput, upiInput;

    /**
     * Eight summary views, one for each input except branch.
     */
    public TextView acnoDisplay, nameDisplay, ifscDisplay, bankDisplay, gpayDisplay, phonepeDisplay, paytmDisplay, upiDisplay;

    /**
     * Created when the field is initialized, with this activity passed in; reload shows it before
     * each request.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    // Its result goes to TaskDispatcher kind 12, which calls reload on RESULT_OK. Nothing launches
    // it.
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // Set before reload runs, so the preferences are ready by the time the request goes out.
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        accountInput = findViewById(R.id.acno);
        nameInput = findViewById(R.id.name);
        ifscInput = findViewById(R.id.ifsc);
        bankInput = findViewById(R.id.bank);
        branchInput = findViewById(R.id.branch);
        gpayInput = findViewById(R.id.gpay);
        phonepeInput = findViewById(R.id.phonepe);
        paytmInput = findViewById(R.id.paytm);
        upiInput = findViewById(R.id.upi);
        acnoDisplay = findViewById(R.id.acno_display);
        nameDisplay = findViewById(R.id.name_display);
        ifscDisplay = findViewById(R.id.ifsc_display);
        bankDisplay = findViewById(R.id.bank_display);
        gpayDisplay = findViewById(R.id.gpay_display);
        phonepeDisplay = findViewById(R.id.phonepe_display);
        paytmDisplay = findViewById(R.id.paytm_display);
        upiDisplay = findViewById(R.id.upi_display);
        // The same listener class serves submit and support, told apart by the index 0 or 1.
        findViewById(R.id.submit).setOnClickListener(new WithdrawDetailsClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new WithdrawDetailsBackClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new app.clicks.ActionClickListener(13, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher2(12, this));
        findViewById(R.id.my_bids).setOnClickListener(new clicks.ClickDispatcher(15, this));
        findViewById(R.id.support).setOnClickListener(new WithdrawDetailsClickListener(this, 1));
        // Registration happens in onCreate, because the activity result API needs a launcher
        // registered before the activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(12, this));
        // Called only after every view and click listener is set up.
        reload();
    }

    /**
     * Shows the loader and asks for the stored details again.
     */
    public void reload() {
        progressDialog.show();
        // Each call makes a new request queue from the application context rather than the
        // activity.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WithdrawDetailsRequest request = new WithdrawDetailsRequest(this, AppHelper.API_URL + "withdraw-details",
                new WithdrawDetailsResponseListener(this), new WithdrawDetailsErrorListener(this));
        // The retry policy uses a zero initial timeout, while the retry count and backoff keep
        // Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
