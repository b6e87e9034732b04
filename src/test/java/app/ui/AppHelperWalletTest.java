/*
 * Tests AppHelper's wallet checks under Robolectric. The balance is kept as a string under
 * "wallet" in the "appkey" shared preferences.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppHelperWalletTest extends com.evveza.androidmatkaa.ScreenTest {

    private Context walletOf(String balance) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before the helper reads it.
        context.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", balance).commit();
        return context;
    }

    @Test
    public void sufficientWalletIncludesAnExactBalance() {
        assertTrue(AppHelper.hasSufficientWallet(walletOf("500"), 500));
        // "500.5" is read as a decimal, and the check is at-least. So an amount equal to the
        // balance passes, while a balance of 499.9 falls short.
        assertTrue(AppHelper.hasSufficientWallet(walletOf("500.5"), 500));
        assertFalse(AppHelper.hasSufficientWallet(walletOf("499.9"), 500));
    }

    @Test
    public void missingWalletCountsAsZero() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().commit();
        assertFalse(AppHelper.hasSufficientWallet(context, 1));
        assertTrue(AppHelper.hasSufficientWallet(context, 0));
        // With no stored wallet the balance counts as 0, so 0 - 5 comes back formatted as the
        // double "-5.0".
        assertEquals("-5.0", AppHelper.remainingWallet(context, 5));
    }

    @Test
    public void remainingWalletSubtractsTheAmount() {
        assertEquals("150.0", AppHelper.remainingWallet(walletOf("250"), 100));
        assertEquals("-50.0", AppHelper.remainingWallet(walletOf("50"), 100));
    }
}
