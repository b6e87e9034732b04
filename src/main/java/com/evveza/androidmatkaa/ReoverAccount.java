/*
 * Recovers an account by OTP. onCreate wires the verify and resend views and at once requests an
 * OTP for the mobile stored in the "appkey" preferences. A successful reply stores the OTP and the
 * account data in fields that the verify click reads, and starts a countdown on the resend text.
 * Each request builds its own queue, progress dialog and timer.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recovers the account by OTP and sets a new MPIN. The verify click is
 * app.clicks.ClickDispatcher2 kind 8, the resend click clicks.ClickDispatcher kind 12.
 */
public class ReoverAccount extends AppCompatActivity {

    // The OTP the server sent; the typed one is compared with it here. Null until a reply came.
    public String otp;

    public EditText otpInput, mpinInput;

    public Context activity;

    // The account the server returned: "mobile", "name" and "session".
    public JSONObject accountData;

    public TextView resendText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reover_account);
        activity = this;
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);
        resendText = findViewById(R.id.timer);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(8, this));
        resendText.setOnClickListener(new clicks.ClickDispatcher(12, this));
        // The first OTP is requested as soon as the screen opens, so otp is null only until a
        // successful reply arrives.
        resendOtp();
    }

    /**
     * Asks the server to send a recovery OTP to the stored mobile. The reply sets otp and
     * accountData and starts a 60-second countdown on resendText, which then reads resend_otp
     * again.
     */
    public final void resendOtp() {
        // A new dialog for each call. Both listeners dismiss it, and the success listener does so
        // before parsing, so a malformed body still clears it.
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "recoverAccount", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // When "success" is false, otp and accountData keep their earlier values and
                    // the server's message goes to showErrorDialog. A missing key throws
                    // JSONException, which is only logged.
                    if (json.getBoolean("success")) {
                        otp = json.getString("otp");
                        accountData = json.getJSONObject("data");
                        Toast.makeText(ReoverAccount.this, "OTP Sent", Toast.LENGTH_SHORT).show();
                        // It runs for 60000 ms with 1000 ms ticks. The seconds come from integer
                        // division: 42700 ms left reads "wait 42 sec".
                        new CountDownTimer(60000L, 1000L) {
                            @Override
                            public final void onTick(long millisUntilFinished) {
                                resendText.setText("wait " + (millisUntilFinished / 1000L) + " sec");
                            }

                            @Override
                            public final void onFinish() {
                                resendText.setText(getString(R.string.resend_otp));
                            }
                        }.start();
                        // Returning here skips the error dialog, which is only for a reply whose
                        // "success" is false.
                        return;
                    }
                    AppHelper.showErrorDialog(ReoverAccount.this, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                // A network failure leaves otp and accountData unchanged, so an OTP from an
                // earlier reply is still the one the verify click compares against.
                Toast.makeText(ReoverAccount.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The mobile comes from the "appkey" preferences. When none is stored, an empty
                // string is posted.
                params.put("mobile", getSharedPreferences("appkey", MODE_PRIVATE).getString("mobile", ""));
                return params;
            }
        };

        // The initial timeout is 0 ms, while Volley's default retry count and backoff multiplier
        // are kept.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
