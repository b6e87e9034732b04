package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawDetailsRequest;
import app.ui.WithdrawDetailsResponseListener;
import app.ui.WithdrawErrorListener3;

/**
 * Payout details form (bank account, UPI, Paytm, PhonePe, GPay) with a read-only summary of the
 * stored values.
 */
public class WithdrawDetails extends AppCompatActivity {

    public static int SCREEN_CODE;
    public static int screenCode;
    public static int defaultValue;

    // The "appkey" preferences.
    public SharedPreferences preferences;

    public EditText accountInput, nameInput, ifscInput, bankInput, branchInput, gpayInput, phonepeInput, paytmInput, upiInput;

    public TextView acnoDisplay, nameDisplay, ifscDisplay, bankDisplay, gpayDisplay, phonepeDisplay, paytmDisplay, upiDisplay;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    /**
     * Shows the loader and asks for the stored details again.
     */
    public void reload() {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        WithdrawDetailsRequest request = new WithdrawDetailsRequest(this, AppHelper.API_URL + "withdraw-details",
                new WithdrawDetailsResponseListener(this), new WithdrawErrorListener3(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
