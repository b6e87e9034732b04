package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.manual_deposit;

/**
 * Click handler for two rows of the payment-mode dialog in deposit_money:
 *
 *   mode 0 → IMB gateway: starts the "imb" web gateway deposit, dismisses dialog
 *   other  → UPI (manual): validates amount, launches manual_deposit
 */
public final class ImbGatewayClickListener implements View.OnClickListener {

    public final deposit_money deposit;
    public final AlertDialog   dialog;
    public final int           mode;

    public ImbGatewayClickListener(deposit_money deposit,
                                   AlertDialog dialog, int mode) {
        this.deposit = deposit;
        this.dialog  = dialog;
        this.mode    = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0:
                // The dialog closes only after startDeposit returns.
                deposit.startDeposit("imb");
                dialog.dismiss();
                break;

            default:
                // Manual UPI payment — passes entered amount to manual_deposit screen
                if (deposit.isAmountValid()) {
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
