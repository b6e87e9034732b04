/*
 * Routes a click on the Wallet screen by mode: 0 acts as the back button, and any other value
 * opens the ledger screen with FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.ledger;

/**
 * Click handler for the Wallet screen.
 *
 * mode 0 → Wallet.this.onBackPressed()           (back button)
 * other  → open ledger
 */
public final class WalletNavClickListener implements View.OnClickListener {

    public final Wallet wallet;
    public final int mode; // 0 = back, otherwise ledger

    public WalletNavClickListener(Wallet wallet, int mode) {
        this.wallet = wallet;
        this.mode   = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                wallet.onBackPressed();
                break;
            default:
                // Wallet is not finished here, so back from ledger can return to it.
                wallet.startActivity(new Intent(wallet, ledger.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
