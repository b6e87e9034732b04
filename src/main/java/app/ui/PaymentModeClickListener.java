package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;

/**
 * Starts one of two payment flows, chosen by option, then closes the picker dialog.
 */
public final class PaymentModeClickListener implements View.OnClickListener {

    public final deposit_money deposit;
    public final AlertDialog dialog;
    public final int option;

    public PaymentModeClickListener(deposit_money activity, AlertDialog dialogInstance, int option) {
        this.option = option;
        this.deposit = activity;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        Dialog dialogInstance = this.dialog;
        deposit_money depositMoney = this.deposit;
        switch (i) {
            // Option 0 starts paytm. Every other value falls through to phonepe.
            case 0:
                depositMoney.startPayment("paytm");
                // The dialog is dismissed only after startPayment returns.
                dialogInstance.dismiss();
                return;
            default:
                depositMoney.startPayment("phonepe");
                dialogInstance.dismiss();
                return;
        }
    }
}
