/*
 * When the view is clicked, posts the stored session to the generate_points endpoint and shows the
 * server's message in a "FREE COINS" alert if the reply has success true. A progress dialog is
 * shown before the request is queued. The response handler, the parse-failure path and the
 * network-error handler each dismiss it. A reply with success false shows no dialog at all. A
 * reply that cannot be read as JSON goes to AppHelper.showErrorDialog instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evveza.androidmatkaa.funds;

import app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FundsGenerateClickListener implements View.OnClickListener {

    public final funds fundsScreen;

    public FundsGenerateClickListener(funds funds) {
        this.fundsScreen = funds;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held in final locals so the anonymous listeners and the request subclass can capture
        // them.
        final funds screen = this.fundsScreen;
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(screen);
        progressDialogHelper.show();
        // Each click creates a new request queue from the application context.
        RequestQueue requestQueue = Volley.newRequestQueue(screen.getApplicationContext());
        // The endpoint URL is API_URL with "generate_points" appended.
        Request stringRequest = new StringRequest(Request.Method.POST, StringUtil.concat(new StringBuilder(), AppHelper.API_URL, "generate_points"), new Response.Listener() {
            @Override
            // Response.Listener
            public final void onResponse(Object obj) {
                String str = (String) obj;
                Log.e("response", str);
                progressDialogHelper.dismiss();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // getBoolean throws JSONException if "success" is missing or not a boolean,
                    // and getString does the same for a missing "message". Both cases land in the
                    // catch below.
                    if (jSONObject.getBoolean("success")) {
                        AlertDialog dialog = new AlertDialog.Builder(screen).create();
                        dialog.setTitle("FREE COINS");
                        dialog.setMessage(jSONObject.getString("message"));
                        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DismissClickListener());
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialogHelper.dismiss();
                    try {
                        // This parses the same string that just failed to parse; a string that is
                        // not JSON at all gets the dialog's generic message.
                        AppHelper.showErrorDialog(screen, new JSONObject(str));
                    } catch (JSONException e2) {
                        // Falls back to an empty JSON object, so the error dialog still opens.
                        AppHelper.showErrorDialog(screen, new JSONObject());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            // Response.ErrorListener
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialogHelper.dismiss();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override // StringRequest
            public final Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                Context context = FundsGenerateClickListener.this.fundsScreen;
                // If no session has been stored, the map gets a null value under "session".
                hashMap.put("session", context.getSharedPreferences("appkey", 0).getString("session", null));
                return hashMap;
            }
        };
        // Sets a retry policy with a 0 ms initial timeout, together with Volley's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
