/*
 * Central constants and small static helpers shared by the app's screens. The helpers read the
 * "appkey" SharedPreferences file for the wallet balance, the session flags and the WhatsApp
 * number. They also turn a server JSON response into a non-cancelable error dialog. The two dialog
 * helpers inflate a layout, attach the caller's or their own close listener and make the window
 * background transparent before showing it. The static initialiser reads
 * AppLockApplication.isLocked, so that class is initialised before any of these helpers run.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// =============================================================================
//  AppHelper — central constants + small helpers
// =============================================================================

public final class AppHelper {

    // ── API base ──────────────────────────────────────────────────────────
    public static final String BASE_URL =
         System.getProperty("app.base.url", "https://" + "app-backend.example");
    /**
     * Both URLs are static finals, so they are fixed when this class initialises. A system
     * property set after that point has no effect on them.
     */
    public static final String API_URL = BASE_URL + "/api/";

    public static final int RETRY_COUNT = 5;
    public static final int TIMEOUT_MS = 10_000;

    // ── Betting limits ────────────────────────────────────────────────────

    public static final int MIN_BET = 5;
    public static final int MAX_BET = 10_000;
    public static final int DEFAULT_LIMIT = 500;

    /**
     * Whether the amount typed in the field lies outside MIN_BET..MAX_BET.
     */
    public static boolean outsideBetLimits(android.widget.EditText amount) {
        int value = app.util.ViewHelpers.parseAmount(amount);
        // Both bounds are inclusive: 5 and 10000 pass, while 4 and 10001 are reported as outside.
        return value < MIN_BET || value > MAX_BET;
    }

    static {
        // Reading the flag makes sure AppLockApplication is initialised first.
        Boolean isLocked = AppLockApplication.isLocked;
    }

    // ── Shared error dialog ───────────────────────────────────────────────

    /**
     * Displays a styled error AlertDialog built from the error fields of the
     * server response.
     */
    public static void showErrorDialog(Context context, JSONObject serverResponse) {
        // A ContextWrapper that is not an Activity is unwrapped to its base context.
        Context dialogContext = context;
        // The Activity test comes first because an Activity is itself a ContextWrapper. Only
        // non-Activity wrappers are unwrapped, and only by one level.
        if (!(dialogContext instanceof Activity)) {
            if (dialogContext instanceof ContextWrapper) {
                dialogContext = ((ContextWrapper) dialogContext).getBaseContext();
            } else {
                // A context that is neither an Activity nor a wrapper is still used as given; the
                // only effect here is a warning in the log.
                Log.w("DialogHelper", "Attempting to show dialog with inappropriate context. This may cause errors.");
            }
        }

        // Each message is added as one "• text" line. An empty builder after parsing means no
        // usable message was found.
        StringBuilder errorMessage = new StringBuilder();

        try {
            // "error" is checked before "errors", so a response that has both keys shows only
            // "error".
            if (serverResponse.has("error")) {
                // The match is exact and case-sensitive. Only these two texts take the separate
                // dialog path, and it returns before the generic dialog is built.
                if (serverResponse.getString("error").equals("Session expired")
                        || serverResponse.getString("error").equals("User blocked")) {
                    // Session expired or user blocked: the close button is handled
                    // with the original context.
                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
                    LayoutInflater inflater = LayoutInflater.from(dialogContext);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    msg.setText(serverResponse.getString("error"));

                    dialogBuilder.setView(dialogView);
                    dialogBuilder.setCancelable(false);
                    final AlertDialog sessionDialog = dialogBuilder.create();

                    // The close listener gets the caller's original context, not the unwrapped one
                    // used to build the dialog.
                    closeButton.setOnClickListener(new DialogConfirmClick(sessionDialog, context));
                    sessionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    sessionDialog.show();
                    return;
                } else {
                    // Any other single error becomes one bullet line, for example "• Invalid
                    // mobile" followed by a newline.
                    errorMessage.append("• ").append(serverResponse.getString("error")).append("\n");
                }
            } else if (serverResponse.has("errors")) {
                // getJSONObject throws if "errors" is not an object, and the catch below handles
                // that. For {"name":"Required","mobile":["Too short","Taken"]} three bullets are
                // added, in the key order the JSONObject iterator gives.
                JSONObject errorObj = serverResponse.getJSONObject("errors");
                Iterator<String> keys = errorObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = errorObj.get(key);
                    // Only array and string values become text; numbers, booleans and nested
                    // objects under a key are skipped.
                    if (value instanceof JSONArray) {
                        JSONArray arr = (JSONArray) value;
                        for (int i = 0; i < arr.length(); i++) {
                            errorMessage.append("• ").append(arr.getString(i)).append("\n");
                        }
                    } else if (value instanceof String) {
                        errorMessage.append("• ").append(value).append("\n");
                    }
                }
            }
        } catch (JSONException e) {
            // Bullets collected before the failure are kept, and the fallback sentence is appended
            // after them.
            e.printStackTrace();
            errorMessage.append("An error occurred while processing the response.");
        }

        // The builder is empty here when neither key is present, or when "errors" holds only empty
        // arrays or skipped value types.
        if (errorMessage.length() == 0) {
            errorMessage.append("An unknown error occurred.");
        }

        // Build common error dialog UI
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);

        TextView closeButton = dialogView.findViewById(R.id.close);
        TextView msgTextView = dialogView.findViewById(R.id.msg);
        msgTextView.setText(errorMessage.toString());

        dialogBuilder.setView(dialogView);
        // Not cancelable, so back and outside touches do not dismiss it; the close view is the
        // only way to close it.
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        closeButton.setOnClickListener(new DismissDialogListener(dialog, 8));

        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * The session message of a screen: shown while the app is locked, unless the PIN was asked and no mpin is
     * stored. It is not cancelable; its close view gets the listener the screen gives for the dialog (the one
     * that opens LockScreen).
     */
    public static void showSessionDialog(Activity activity, java.util.function.Function<AlertDialog, View.OnClickListener> close) {
        if (AppLockApplication.isLocked) {
            SharedPreferences prefs = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
            // With is_pin_asked "true" and an empty mpin, no dialog is shown. With is_pin_asked
            // missing, the dialog is shown whatever mpin holds.
            if (!prefs.getString("is_pin_asked", "").equals("true") || !prefs.getString("mpin", "").equals("")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.session_msg, null);
                AlertDialog dialog = app.util.FormHelpers.buildDialog(new AlertDialog.Builder(activity), view, false);
                // The dialog is created before the listener is asked for, so the screen's function
                // receives the exact dialog its listener closes.
                view.findViewById(R.id.close).setOnClickListener(close.apply(dialog));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }

    public static boolean hasSufficientWallet(Context context, int requiredAmount) {
        SharedPreferences prefs = context.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // A missing "wallet" counts as 0. A stored value that is not a number makes Double.valueOf
        // throw NumberFormatException.
        Double walletBalance = Double.valueOf(prefs.getString("wallet", "0"));
        // Equality passes: a balance of 500.0 with a required 500 returns true.
        return !(walletBalance < requiredAmount);
    }

    public static String remainingWallet(Context context, int amount) {
        SharedPreferences prefs = context.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        Double walletBalance = Double.valueOf(prefs.getString("wallet", "0"));
        // Double-to-string concatenation gives text such as "380.0" for 500 − 120. The result is
        // negative text when the balance is short.
        return walletBalance - amount + "";
    }

    public static String getWallet(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // Returns the raw stored text, with no formatting or parsing.
        return prefs.getString("wallet", "0");
    }

    public static String getWhatsappLink(Context context) {
        StringBuilder link = new StringBuilder();
        SharedPreferences prefs = context.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        if (prefs.getString("whatsapp", "").contains("+91")) {
            link.append("http://wa.me/");
        } else {
            link.append("http://wa.me/+91");
        }
        link.append(context.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("whatsapp", ""));
        return link.toString();
    }
}
