package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.manual_deposit;

/**
 * Click handler for the deposit method dialog in deposit_money:
 *
 *   mode 0 → UPI Gateway: starts the "upigateway" payment, dismisses dialog
 *   other  → Manual Deposit: validates amount, launches manual_deposit
 */
public final class UpiGatewayClickListener implements View.OnClickListener {

    public final deposit_money deposit;
    public final AlertDialog   dialog;
    public final int           mode;

    public UpiGatewayClickListener(deposit_money deposit,
                                      AlertDialog dialog, int mode) {
        this.deposit = deposit;
        this.dialog  = dialog;
        this.mode    = mode;
    }

    @Override
    public void onClick(View v) {
        // Local Dialog view of the AlertDialog field; dismiss behaves the same either way.
        Dialog dialog = this.dialog;
        switch (mode) {

            case 0:
                deposit.startPayment("upigateway");
                // The gateway path checks no amount here; the dialog closes right after
                // startPayment returns.
                dialog.dismiss();
                break;

            default:
                // Manual Deposit — passes entered amount to manual_deposit screen
                if (deposit.isAmountValid()) {
                    // The amount is passed as the raw entered text under the "amount" extra.
                    deposit.startActivity(
                        new Intent(deposit, manual_deposit.class)
                            .putExtra("amount", deposit.amountInput.getText().toString())
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                    dialog.dismiss();
                }
                break;
        }
    }
}
