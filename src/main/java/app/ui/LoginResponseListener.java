package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login reply. On success it keeps the user's details on the login screen, stores the
 * session and opens OTPVerification through the login launcher (TaskDispatcher kind 17 finishes the
 * login). Otherwise it shows the server's error.
 */
public final class LoginResponseListener implements Response.Listener<String> {
    public final login activity;

    public LoginResponseListener(login activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        login loginScreen = this.activity;
        // Dismissed before parsing, so the dialog closes even when the body is not JSON.
        loginScreen.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                // name and email are required; if either is missing, the session is not stored and
                // no error dialog shows, only a stack trace.
                loginScreen.userName = json.getString("name");
                loginScreen.userEmail = json.getString("email");
                // A missing pending_username counts as none, which leads to MainActivity2.
                loginScreen.pendingUsername = json.optString("pending_username", "");
                SharedPreferences.Editor edit = loginScreen.getSharedPreferences("appkey", 0).edit();
                // The same editor is applied twice; each apply saves what was put since the
                // previous one.
                edit.putString("session", json.getString("api_token")).apply();
                // is_admin is read with getInt, so it is stored as an int.
                edit.putInt("is_admin", json.optInt("is_admin", 0)).apply();
                // The mobile number passed on is read from the input when the reply arrives, not
                // when the request was sent.
                loginScreen.launcher.launch(new Intent(loginScreen, OTPVerification.class).putExtra("mobile", loginScreen.mobileInput.getText().toString()));
                return;
            }
            AppHelper.showErrorDialog(loginScreen, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
