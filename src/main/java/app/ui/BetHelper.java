/*
 * Builds and sends bet requests for the bet screens, and the dialogs around them. placeBet posts
 * one bet to the API's place-bet endpoint behind a blocking progress dialog. showBetConfirm and
 * confirmBets first check the wallet against the total, then show either the bet_confirm list
 * dialog or the msg_dialog_error dialog. showBets and deleteBet keep a screen's three parallel
 * lists (numbers, amounts and types) in step with its RecyclerView and its totals, so index i in
 * each list describes the same bet. pannaDigit reduces a panna to the single digit it counts for.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import callbacks.ResponseDispatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no state. Only showBetConfirm needs an instance, which it hands to BetSubmitClickListener.
 */
public final class BetHelper {


/**
 * Posts one bet. The context must be an AppCompatActivity, because the progress dialog needs that type.
 */
public static void placeBet(
        final Context activity,
        String number,
        String amount,
        String types,
        String timing,
        String market,
        String specialGame
) {
    // The cast throws ClassCastException for any other Context type, before any dialog or request
    // is made.
    ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper((AppCompatActivity) activity);
    progressDialogHelper.show();
    // The success reply goes to ResponseDispatcher, which gets the progress helper, the code 6 and
    // the context. The anonymous error listener below closes the progress dialog itself.
    StringRequest postBidRequest = new StringRequest(Request.Method.POST, AppHelper.API_URL + "place-bet", new ResponseDispatcher(progressDialogHelper, 6, activity), new Response.ErrorListener() {
        @Override
        public final void onErrorResponse(VolleyError volleyError) {
            // Every VolleyError gets the same toast text, whether it comes from no network, a
            // timeout or an error status from the server.
            volleyError.printStackTrace();
            progressDialogHelper.dismiss();
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    })

    {
        // Volley calls this when it builds the request body, so timing and the stored session are
        // read at send time, not when placeBet is called.
        @Override
        public final Map<String, String> getParams() {
            // Each value is one of placeBet's strings, which the anonymous class captures, so any
            // change to them must keep them effectively final.
            HashMap hashMap = new HashMap();
            hashMap.put("number", number);
            hashMap.put("amount", amount);
            hashMap.put("market", market);
            hashMap.put("types", types);
            hashMap.put("specialGame", specialGame);
            // timing must not be null, or isEmpty throws. An empty string leaves the timing key
            // out of the body entirely.
            if (!timing.isEmpty()) {
                hashMap.put("timing", timing);
            }
            // Mode 0 is Context.MODE_PRIVATE. If no session has been saved, the session key is
            // sent with a null value.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("appkey", 0);
            hashMap.put("session", sharedPreferences.getString("session", null));
            // The params entry holds the string form of the map built so far, session included,
            // e.g. "{number=5, amount=10, ...}". HashMap gives no fixed order for those entries.
            hashMap.put("params", hashMap.toString());
            return hashMap;
        }
    };
    // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier. With
    // Volley's HttpURLConnection stack, a zero timeout means no time limit.
    postBidRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    // Each call builds a new request queue for this one request.
    Volley.newRequestQueue(activity).add(postBidRequest);
}

    /**
     * amount is shown as the total as given and is not recomputed from amounts. numbers, amounts
     * and types must be parallel lists for BetListAdapter.
     */
    public final void showBetConfirm(final AppCompatActivity activity, ArrayList numbers, ArrayList amounts, ArrayList types, String market, int amount, final String timing) {
        // A short wallet skips the confirm dialog entirely and falls through to the error dialog
        // below.
        if (AppHelper.hasSufficientWallet(activity, amount)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
            builder.setView(inflate);
            builder.setCancelable(true);
            final AlertDialog create = builder.create();
            TextView title = (TextView) inflate.findViewById(R.id.title);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
            TextView total_bid = (TextView) inflate.findViewById(R.id.total_bid);
            TextView total_amount = (TextView) inflate.findViewById(R.id.total_amount);
            TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
            TextView submit = (TextView) inflate.findViewById(R.id.submit);
            TextView before_deduction = (TextView) inflate.findViewById(R.id.before_deduction);
            TextView after_deduction = (TextView) inflate.findViewById(R.id.after_deduction);
            Date time = Calendar.getInstance().getTime();
            // The title reads as the market name, " - ", then today's date as a two-digit day, the
            // short month name in the default locale and a four-digit year.
            title.setText(market + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time));
            // The bid count is the size of numbers. It assumes amounts and types hold the same
            // count.
            total_bid.setText("" + numbers.size());
            total_amount.setText("" + amount);
            // The wallet before and after deducting amount both come from AppHelper, so they
            // reflect its stored balance.
            before_deduction.setText(AppHelper.getWallet(activity));
            after_deduction.setText(AppHelper.remainingWallet(activity, amount));
            BetListAdapter adapter = new BetListAdapter(numbers, amounts, types);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);

            // Submitting is left to BetSubmitClickListener, which gets this helper, the dialog and
            // every bet field, so it can dismiss the dialog and send the bets.
            submit.setOnClickListener(new BetSubmitClickListener(this, create, activity, numbers, amounts, types, timing, market));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    create.dismiss();
                }
            });
            // A transparent window background lets only the inflated layout's own shapes show.
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            create.show();
            return;
        }
        // Reached only when the wallet check fails. The error dialog can't be cancelled, so only
        // the close button removes it.
        final AlertDialog.Builder errorBuilder = new AlertDialog.Builder(activity);
        View errorView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
        TextView close = (TextView) errorView.findViewById(R.id.close);
        TextView msg = (TextView) errorView.findViewById(R.id.msg);
        errorBuilder.setView(errorView);
        errorBuilder.setCancelable(false);
        final AlertDialog errorDialog = errorBuilder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                errorDialog.dismiss();
            }

        });
        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        errorDialog.show();
    }

    /**
     * The sangam screens' submit: shows the bet list in bet_confirm when the wallet covers the total, its submit
     * going to the listener the screen gives for the dialog; otherwise the wallet error.
     */
    public static void confirmBets(AppCompatActivity activity, String market, ArrayList<String> numbers, ArrayList<String> amounts,
                                   ArrayList<String> types, int total, java.util.function.Function<AlertDialog, View.OnClickListener> submit) {
        // Same checks and views as showBetConfirm, except that the total comes from total and the
        // submit listener comes from the caller.
        if (!AppHelper.hasSufficientWallet(activity, total)) {
            View errorView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
            AlertDialog errorDialog = new AlertDialog.Builder(activity).setView(errorView).setCancelable(false).create();
            errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(errorDialog, 0));
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
            return;
        }
        View confirmView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
        AlertDialog confirmDialog = new AlertDialog.Builder(activity).setView(confirmView).setCancelable(true).create();
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) confirmView.findViewById(R.id.title)).setText(market + " - " + date);
        RecyclerView betList = (RecyclerView) confirmView.findViewById(R.id.recycler);
        betList.setLayoutManager(new LinearLayoutManager(activity));
        betList.setAdapter(new BetListAdapter(numbers, amounts, types));
        ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + numbers.size());
        ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + total);
        ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(AppHelper.getWallet(activity));
        ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(AppHelper.remainingWallet(activity, total));
        // submit.apply runs once, while the dialog is being built and before it is shown, so the
        // caller's listener can keep the dialog and dismiss it after sending.
        confirmView.findViewById(R.id.submit).setOnClickListener(submit.apply(confirmDialog));
        confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(confirmDialog, 0));
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.show();
    }

    /**
     * A bet screen's row delete: drops the bet from its three lists, shows them again (showBets) and returns the
     * new total.
     */
    public static int deleteBet(int position, BetItemListener screen, RecyclerView list, View panel, TextView bids,
                                TextView totalView, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types) {
        // All three lists lose the same index so they stay aligned. position must be valid in
        // each, or remove throws IndexOutOfBoundsException partway through.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        // Example: numbers ["12","34"] and amounts ["10","20"] with position 0 leave ["34"] and
        // ["20"], and the returned total is 20.
        return showBets(screen, list, panel, bids, totalView, numbers, amounts, types);
    }

    /**
     * Shows a bet screen's three lists, the bids panel (hidden when empty), the number of bids and the total, and
     * returns the total. The list already has its layout manager.
     */
    public static int showBets(BetItemListener screen, RecyclerView list, View panel, TextView bids,
                               TextView totalView, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types) {
        // A new adapter is set on every call, so the whole list rebinds from the current lists.
        list.setAdapter(new PendingBetAdapter(numbers, amounts, types, screen));
        // With no bets the panel is GONE, so it takes no layout space.
        panel.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        bids.setText("" + numbers.size());
        int total = 0;
        for (String amount : amounts) {
            // Each amount must be a decimal integer string, or parseInt throws
            // NumberFormatException. Example: ["10","25"] gives 35, and an empty list gives 0.
            total += Integer.parseInt(amount);
        }
        totalView.setText("" + total);
        return total;
    }

    /** The digit a panna plays for: the last digit of its digits' sum, e.g. "1" for 128 and 137. */
    public static String pannaDigit(String panna) {
        int sum = 0;
        for (char place : panna.toCharArray()) {
            // Subtracting '0' turns a digit character into its value, e.g. '8' to 8. Non-digit
            // characters add meaningless values.
            sum += place - '0';
        }
        // Only the units digit of the sum is kept. Example: "550" sums to 10 and gives "0", and an
        // empty string gives "0".
        return String.valueOf(sum % 10);
    }
}
