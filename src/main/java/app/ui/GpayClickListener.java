package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;

/**
 * The GPay row of the payment-mode dialog: starts the "gpay" payment, then closes the dialog.
 * Kind 8 is the only kind the dialog passes.
 */
public final class GpayClickListener implements View.OnClickListener {

    public final deposit_money deposit;
    public final int kind;
    public final AlertDialog dialog;

    /**
     * The listener holds its own dialog so the row closes the dialog it belongs to.
     */
    public GpayClickListener(deposit_money activity, int kind, AlertDialog dialogInstance) {
        this.deposit = activity;
        this.kind = kind;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onClick(View view) {
        deposit.startPayment("gpay");
        // The dialog is dismissed only after startPayment returns.
        dialog.dismiss();
    }
}
