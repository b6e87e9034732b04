/*
 * Handles a tap on a payment option in a deposit_money dialog. Option 0 passes one provider name
 * to startPayment and any other option passes the other, and the dialog is dismissed after
 * startPayment returns.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;


public final class PaymentModeClickListener implements View.OnClickListener {

    public final deposit_money deposit;
    public final AlertDialog dialog;
    /**
     * Only 0 is special; for example, 1 and 5 both choose the second provider.
     */
    public final int option;

    public PaymentModeClickListener(deposit_money activity, AlertDialog dialogInstance, int option) {
        this.option = option;
        this.deposit = activity;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                deposit.startPayment("paytm");
                dialog.dismiss();
                return;
            default:
                deposit.startPayment("phonepe");
                dialog.dismiss();
                return;
        }
    }
}
