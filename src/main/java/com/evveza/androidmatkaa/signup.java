/*
 * Creates a new account from the mobile, name and password fields. The submit and back views get
 * click dispatchers, and launcher is registered for the OTP step. completeSignup then posts the
 * fields plus a device id and a device description to the "signup" endpoint. A successful reply is
 * saved in the "appkey" preferences and the screen gives way to SetMPin. Other JSON goes to the
 * error dialog and a network failure to a toast.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * New account form (mobile, name, password). The submit click is app.clicks.ActionClickListener
 * kind 21; with OTP verification on, the OTP result reaches completeSignup through ResultDispatcher
 * kind 21.
 */
public class signup extends AppCompatActivity {

    /**
     * Read by getParams when Volley builds the body; mobileInput is read again when a success
     * reply is stored.
     */
    public EditText mobileInput, nameInput, passwordInput;

    /**
     * Registered before the activity starts, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(21, this));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(18, this));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(21, this));
    }

    /**
     * Posts the "signup" request with the typed fields. On success the account is stored as logged
     * in and SetMPin opens with the "new_account" extra; otherwise the server's error is shown.
     */
    public final void completeSignup() {
        // Local to one attempt; both callbacks dismiss it before anything else.
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "signup", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply without "success" throws here and only logs the trace; the loader is
                    // already dismissed.
                    if (json.getBoolean("success")) {
                        SharedPreferences.Editor edit = getSharedPreferences("appkey", MODE_PRIVATE).edit();
                        // The mobile comes from the field, not from the reply. apply after each
                        // put writes each value on its own, so values stored before a missing
                        // "name" or "api_token" stay saved.
                        edit.putString("mobile", mobileInput.getText().toString()).apply();
                        // Stored as the string "true", not as a boolean.
                        edit.putString("login", "true").apply();
                        edit.putString("name", json.getString("name")).apply();
                        // The server's api_token becomes the "session" value that later requests
                        // send.
                        edit.putString("session", json.getString("api_token")).apply();
                        Intent intent = new Intent(getApplicationContext(), SetMPin.class);
                        intent.putExtra("new_account", "new_account");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Finishing takes the form off the back stack, so back from SetMPin does
                        // not return here.
                        finish();
                        return;
                    }
                    // Reached when "success" is false; the parsed reply goes to the error dialog.
                    AppHelper.showErrorDialog(signup.this, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(signup.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("mobile", mobileInput.getText().toString());
                params.put("name", nameInput.getText().toString());
                params.put("password", passwordInput.getText().toString());
                // The device is described as in the login request.
                params.put("deviceid", Settings.Secure.getString(getContentResolver(), "android_id"));
                // For example, manufacturer "M", model "X1" and release "14" give "M X1 14".
                params.put("device_info", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
                return params;
            }
        };

        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
