/*
 * Builds a UPI pay link and hands it to a payment app for a deposit. startPayment reads the payee
 * id and note for the chosen app from the "appkey" preferences. It adds the amount, the INR
 * currency and a time-based transaction reference, then starts either the chosen app or a system
 * chooser with request code 123. When nothing can handle the link, the callback is cast to
 * deposit_money and told through onNoUpiApp.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evveza.androidmatkaa.deposit_money;

public final class UpiPaymentLauncher {

    public final Activity activity;
    public UpiPaymentCallback callback;

    public UpiPaymentLauncher(Activity activity) {
        this.activity=activity;
    }

    public final void startPayment(deposit_money depositMoney, String amount,String appName) {
        // Create a transaction ID
        String transactionId = "TID" + System.currentTimeMillis();

        // Default used when appName is unknown: the first app's stored payee id, together with a
        // fixed note.
        String payTo = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_phonepe_id",null);
        String payNote = "checking out";
        String paymentApp = "";

        // Each of the three known names selects a target package plus its own stored note (default
        // "checking out") and payee id; any other name marks the link for a chooser over all UPI
        // apps.
        switch (appName){
            case "phonepe":
                paymentApp = "com.phonepe.app";
                payNote = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_phonepe_msg","checking out");
                payTo = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_phonepe_id",null);
                break;
            case "gpay":
                paymentApp = "com.google.android.apps.nbu.paisa.user";
                payNote = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_gpay_msg","checking out");
                payTo = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_gpay_id",null);
                break;
            case "paytm":
                paymentApp = "net.one97.paytm";
                payNote = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_paytm_msg","checking out");
                payTo = depositMoney.getSharedPreferences("appkey",Context.MODE_PRIVATE).getString("direct_paytm_id",null);
                break;
            default:
                paymentApp = "ALL";
        }
        // Create Uri builder
        Uri uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", payTo)
                .appendQueryParameter("pn", "Merchant") // Merchants name
                .appendQueryParameter("tn", payNote) // Transaction note
                .appendQueryParameter("am", amount) // Amount
                .appendQueryParameter("cu", "INR") // INR
                .appendQueryParameter("tr", transactionId) // Unique transaction ID
                .build();

        // Create the intent with the Uri
        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        // If app is not ALL
        if (!paymentApp.equals("ALL")) {
            // Try the chosen app, then fall back to a chooser of every UPI app before reporting
            // that no UPI app exists.
            Intent appIntent = new Intent(upiPayIntent).setPackage(paymentApp);
            // resolveActivity returns null when no installed activity in that package can handle
            // the link, which sends control to the chooser fallback.
            if (appIntent.resolveActivity(activity.getPackageManager()) != null) activity.startActivityForResult(appIntent, 123);
            else {
                Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
                // Every path uses the same request code 123, so the result handler cannot tell a
                // direct start from a chooser start by its code.
                if (chooser.resolveActivity(activity.getPackageManager()) != null) activity.startActivityForResult(chooser, 123);
                else ((deposit_money) callback).onNoUpiApp();
            }

            // The return stops the general chooser below from starting a second time.
            return;
        }

        // Reached only for unknown app names.
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
        if (chooser.resolveActivity(activity.getPackageManager()) != null) activity.startActivityForResult(chooser, 123);
        else ((deposit_money) callback).onNoUpiApp();
    }
}
