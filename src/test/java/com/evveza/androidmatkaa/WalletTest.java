/*
 * Exercises the wallet and deposit screens under Robolectric against the server's state. It covers
 * the balance display, UPI deposits whose replies are fed back as activity results, manual
 * requests with an uploaded screenshot, the gateway web page, free coins and referral codes.
 * Payment apps and the chooser are simulated by registering intent filters with Robolectric's
 * package manager. A UPI reply only credits the wallet once markPaid has recorded its reference on
 * the server.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.ui.AppLockApplication;
import app.ui.WebViewDownloadListener;
import server.State;

public class WalletTest extends ScreenTest {

    /** A 1x1 PNG, as a picked screenshot. */
    private static final byte[] SCREENSHOT = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    /**
     * The signed-in user's server record. Tests read its wallet, code and referredBy fields, and
     * set them, directly.
     */
    private State.User user;

    @Before
    public void unlockedAndSignedIn() {
        AppLockApplication.isLocked = Boolean.FALSE;
        user = signedIn("9876543210");
        // The payment modes and payees, stored as the splash stores its settings.
        for (Map.Entry<String, String> setting : server.state.settings.entrySet()) {
            prefs().edit().putString(setting.getKey(), setting.getValue()).commit();
        }
    }

    /**
     * The balance is set on the server before launch, so the awaited text shows the screen fetched
     * it. The screen also writes the balance to preferences.
     */
    @Test
    public void walletShowsTheStandInBalance() {
        user.wallet = 1250;
        Wallet wallet = launch(Wallet.class);
        await("balance", () -> "1250".equals(wallet.balanceText.getText().toString()));
        assertEquals("1250", prefs().getString("wallet", null));
    }

    /**
     * The first deposit gets a success reply, but its tr reference was never marked paid, so the
     * screen refuses it and the wallet stays 1000. The second marks the reference paid for 500
     * first; the screen then credits, toasts, finishes and opens MainActivity. The pa and am
     * parameters show the payee and the offer amount travel in the upi URI.
     */
    @Test
    public void unpaidDepositIsRefusedAndAPaidOneCreditsTheWallet() {
        installUpiApp("com.phonepe.app");
        deposit_money unpaid = launch(deposit_money.class);
        Intent payment = payWith(unpaid, 0, R.id.phonepe_icon);
        assertEquals("matka@ybl", payment.getData().getQueryParameter("pa"));
        assertEquals("500", payment.getData().getQueryParameter("am"));
        upiReply(unpaid, payment, payment.getData().getQueryParameter("tr"));
        await("refusal", () -> dialogText().contains("Your payment is not confirmed, no coins were added"));
        assertTrue(dialogText().contains("Payment not received"));
        assertEquals(1000, user.wallet, 0);

        deposit_money paid = launch(deposit_money.class);
        payment = payWith(paid, 0, R.id.phonepe_icon);
        String reference = payment.getData().getQueryParameter("tr");
        server.state.markPaid(reference, 500);
        upiReply(paid, payment, reference);
        Intent home = nextScreen(paid);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Coins added to wallet", lastToast());
        assertTrue(paid.isFinishing());
        // The 500 offer gets 550 coins.
        assertEquals(1550, user.wallet, 0);
    }

    /**
     * With no activity installed for upi intents, the mode shows a message dialog and nothing is
     * started for a result.
     */
    @Test
    public void withNoUpiAppTheFallbackMessageShows() {
        deposit_money deposit = launch(deposit_money.class);
        offer(deposit, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gpay_icon).performClick();
        settle();
        assertTrue(dialogText(), dialogText().contains("No UPI app found, please install one to continue"));
        assertNull(startedForResult(deposit));
    }

    /**
     * Two UPI apps and a system chooser are installed. Both the gateway mode and the mode whose
     * own app is absent wrap the payment in ACTION_CHOOSER. The inner intent resolves to exactly
     * those 2 apps.
     */
    @Test
    public void upiGatewayAndAMissingAppOfferEveryInstalledUpiApp() {
        installUpiApp("com.phonepe.app");
        installUpiApp("com.google.android.apps.nbu.paisa.user");
        // The system's chooser, as a device has it.
        install(new ComponentName("android", "com.android.internal.app.ChooserActivity"), new IntentFilter(Intent.ACTION_CHOOSER));
        for (int mode : new int[] {R.id.upi_gateway, R.id.paytm_icon}) {
            Intent chooser = payWith(launch(deposit_money.class), 0, mode);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent pay = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(2, RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(pay, 0).size());
        }
    }

    /**
     * Offer 1 carries 1000, which the manual request form receives already filled in. After submit
     * and the dialog's negative button, the app opens MainActivity2. The first history row must
     * show the amount, transaction id, note and Pending status. Both its thumbnail and the
     * enlarged dialog image must load the uploaded bytes.
     */
    @Test
    public void manualRequestWithAScreenshotAppearsInTheDepositHistory() {
        deposit_money deposit = launch(deposit_money.class);
        offer(deposit, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bank_icon).performClick();
        manual_deposit details = follow(nextScreen(deposit), manual_deposit.class);
        await("payment details", () -> textOf(details).contains("matka@ybl"));
        click(details, R.id.submit);

        manual_request form = follow(nextScreen(details), manual_request.class);
        assertEquals("1000", form.amountInput.getText().toString());
        type(form, R.id.transaction_id, "UTR778899");
        type(form, R.id.note, "Paid by PhonePe");
        pickScreenshot(form);
        click(form, R.id.submit);
        await("confirmation", () -> dialogText().contains("Request submitted, coins will be added after verification"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity2.class.getName(), nextScreen(form).getComponent().getClassName());

        DepositHistory history = launch(DepositHistory.class);
        View row = row(history, R.id.recycler, 0);
        String text = textOf(row);
        assertTrue(text, text.contains("₹1000") && text.contains("UTR778899") && text.contains("Paid by PhonePe")
                && text.contains("Pending"));
        ImageView screenshot = row.findViewById(R.id.image);
        await("screenshot", () -> screenshot.getDrawable() != null);
        screenshot.performClick();
        ImageView large = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        await("large screenshot", () -> large.getDrawable() != null);
    }

    /**
     * A typed amount of 750 replaces the offers. The paid reference credits exactly 750 with no
     * bonus, taking the wallet to 1750. Replaying the same reference on a new deposit is refused,
     * and the wallet stays at 1750.
     */
    @Test
    public void aPaymentIsCreditedOnceAndATypedAmountAsPaid() {
        installUpiApp("com.google.android.apps.nbu.paisa.user");
        deposit_money typed = launch(deposit_money.class);
        type(typed, R.id.amount, "750");
        click(typed, R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.gpay_icon).performClick();
        Intent payment = startedForResult(typed).intent;
        assertEquals("matka@okaxis", payment.getData().getQueryParameter("pa"));
        String reference = payment.getData().getQueryParameter("tr");
        server.state.markPaid(reference, 750);
        upiReply(typed, payment, reference);
        assertEquals(MainActivity.class.getName(), nextScreen(typed).getComponent().getClassName());
        assertEquals(1750, user.wallet, 0);

        // The same payment's reply again, on a new deposit.
        deposit_money replay = launch(deposit_money.class);
        upiReply(replay, payWith(replay, 0, R.id.gpay_icon), reference);
        await("refusal", () -> dialogText().contains("This payment is already added to your wallet"));
        assertEquals(1750, user.wallet, 0);
    }

    /**
     * Offer 2 in the dynamic mode opens WebViewScreen on a gateway URL built from API_URL, the
     * mode, the amount 2000 and the user's session. The web client lets the gateway's own pages
     * load in place (false). It intercepts the success URL (true), finishing the page and opening
     * TransactionUpdate. The same checkout intent is relaunched to take the failure path, whose
     * close opens MainActivity2.
     */
    @Test
    public void gatewayPageEndsOnTheTransactionUpdate() {
        deposit_money deposit = launch(deposit_money.class);
        offer(deposit, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dynamic).performClick();
        Intent checkout = nextScreen(deposit);
        String url = app.ui.AppHelper.API_URL + "gateway?mode=dynamic&amount=2000&session=" + user.session;
        assertEquals(url, checkout.getStringExtra("url"));

        WebViewScreen page = follow(checkout, WebViewScreen.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&step=2"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://success.com/"));
        assertTrue(page.isFinishing());
        TransactionUpdate success = follow(nextScreen(page), TransactionUpdate.class);
        assertTrue(textOf(success).contains("Payment successful"));

        WebViewScreen failed = launch(WebViewScreen.class, checkout);
        WebView failedWeb = failed.findViewById(R.id.web_view);
        shadowOf(failedWeb).getWebViewClient().shouldOverrideUrlLoading(failedWeb, "https://failed.com/");
        TransactionUpdate failure = follow(nextScreen(failed), TransactionUpdate.class);
        assertTrue(textOf(failure).contains("Payment failed"));
        click(failure, R.id.close);
        assertEquals(MainActivity2.class.getName(), nextScreen(failure).getComponent().getClassName());
    }

    /**
     * The first generate_points click credits 10 coins, taking the wallet from 1000 to 1010. A
     * second click shows no dialog and leaves the wallet alone. settle() lets any reply arrive
     * before dialogText is checked for being empty.
     */
    @Test
    public void fundsOpensTheDepositAndGivesFreeCoinsOnceADay() {
        funds hub = launch(funds.class);
        click(hub, R.id.add_money);
        assertEquals(deposit_money.class.getName(), nextScreen(hub).getComponent().getClassName());
        click(hub, R.id.generate_points);
        await("free coins", () -> dialogText().contains("10 free coins added to your wallet"));
        assertTrue(dialogText().contains("FREE COINS"));
        assertEquals(1010, user.wallet, 0);
        ShadowDialog.getLatestDialog().dismiss();

        click(hub, R.id.generate_points);
        settle();
        assertEquals("", dialogText());
        assertEquals(1010, user.wallet, 0);
    }

    /**
     * Each refusal is awaited as a toast: first a missing screenshot, then an empty transaction
     * id. No request is stored in server.state.manualRequests.
     */
    @Test
    public void manualRequestRefusalShowsTheServerMessage() {
        manual_request form = launch(manual_request.class,
                new Intent(RuntimeEnvironment.getApplication(), manual_request.class).putExtra("amount", "500"));
        type(form, R.id.transaction_id, "UTR778899");
        click(form, R.id.submit);
        await("refusal", () -> "Upload the payment screenshot".equals(lastToast()));
        type(form, R.id.transaction_id, "");
        pickScreenshot(form);
        click(form, R.id.submit);
        await("refusal", () -> "Enter transaction id".equals(lastToast()));
        assertTrue(server.state.manualRequests.isEmpty());
    }

    /**
     * An empty amount and a zero amount both set the field error, and no payment dialog opens.
     */
    @Test
    public void emptyOrZeroAmountShowsTheError() {
        deposit_money deposit = launch(deposit_money.class);
        click(deposit, R.id.submit);
        assertEquals("Enter valid amount", error(deposit, R.id.amount));
        type(deposit, R.id.amount, "0");
        click(deposit, R.id.submit);
        assertEquals("Enter valid amount", error(deposit, R.id.amount));
        assertEquals("", dialogText());
    }

    /**
     * Another user's code is accepted and stored as referredBy, and the form is hidden once the
     * reply arrives.
     */
    @Test
    public void applyingAReferralCode() {
        State.User friend = server.state.addUser("9000000002", "Asha", "secret2");
        earn screen = launch(earn.class);
        assertEquals(View.VISIBLE, screen.submitLayout.getVisibility());
        type(screen, R.id.referral_code, friend.code);
        click(screen, R.id.submit);
        await("applied", () -> screen.submitLayout.getVisibility() == View.GONE);
        assertEquals("Referral code applied", lastToast());
        assertEquals(friend.code, user.referredBy);
    }

    /**
     * An empty code fails locally as a field error. The user's own code is refused with a toast,
     * and the form stays visible. Once referredBy is already set, a fresh screen hides the form
     * without any input.
     */
    @Test
    public void referralCodeMustBeAnotherUsersAndIsAppliedOnce() {
        server.state.addUser("9000000002", "Asha", "secret2");
        earn screen = launch(earn.class);
        click(screen, R.id.submit);
        assertEquals("Enter valid referral code", error(screen, R.id.referral_code));
        type(screen, R.id.referral_code, user.code);
        click(screen, R.id.submit);
        await("refusal", () -> "Invalid referral code".equals(lastToast()));
        assertEquals(View.VISIBLE, screen.submitLayout.getVisibility());

        user.referredBy = "ABC12";
        earn again = launch(earn.class);
        await("form hidden", () -> again.submitLayout.getVisibility() == View.GONE);
    }

    /** Picks the screenshot in the device's picker. */
    static void pickScreenshot(manual_request form) {
        click(form, R.id.image);
        ShadowActivity.IntentForResult pick = startedForResult(form);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The URI is registered with the content resolver's shadow so the form can read
        // SCREENSHOT's bytes from it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(SCREENSHOT));
        // Returns the picked URI as the result data of the GET_CONTENT request the form started.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Returns the clickable layout of the offer row at the given position in the deposit list.
     */
    private static View offer(deposit_money deposit, int position) {
        return row(deposit, R.id.recycler, position).findViewById(R.id.layout);
    }

    /** Picks an offer and a payment mode; returns the intent the UPI app was started with. */
    private static Intent payWith(deposit_money deposit, int offer, int mode) {
        offer(deposit, offer).performClick();
        ShadowDialog.getLatestDialog().findViewById(mode).performClick();
        ShadowActivity.IntentForResult payment = startedForResult(deposit);
        // The payment request is expected to use request code 123.
        assertEquals(123, payment.requestCode);
        return payment.intent;
    }

    /** The UPI app's reply to the payment intent, with its transaction reference. */
    private static void upiReply(deposit_money deposit, Intent payment, String reference) {
        // The response extra uses a query-string format with responseCode 00 and Status SUCCESS.
        // As the unpaid case shows, a success reply alone does not credit the wallet.
        shadowOf(deposit).receiveResult(payment, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI42&responseCode=00&Status=SUCCESS&txnRef=" + reference));
    }

    /** An app on the device that takes upi://pay intents. */
    private static void installUpiApp(String packageName) {
        // ACTION_VIEW with the upi scheme matches the payment intents the deposit screen starts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        install(new ComponentName(packageName, packageName + ".Pay"), filter);
    }

    /** An activity on the device that takes the filter's intents in the default category. */
    private static void install(ComponentName activity, IntentFilter filter) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        // Implicit intents only resolve to activities whose filters include CATEGORY_DEFAULT, so
        // the category is added before the filter is registered.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(activity, filter);
    }
}
