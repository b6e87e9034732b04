/*
 * Checks that screens and forms which call the server show the generic "An unknown error
 * occurred." dialog when an endpoint answers with an HTML page instead of JSON. badPage swaps one
 * endpoint's handler for that page and runs a job that makes the app call it. It then waits for
 * the dialog, closes it, and restores the saved handler in a finally block. Every test starts
 * unlocked and signed in, so the screens get as far as their server calls.
 */
package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Intent;

import com.naseeb.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;
import server.StandInServer;

public class BadReplyTest extends ScreenTest {

    /**
     * A reply that is not JSON at all.
     */
    private static final String PAGE = "<html><body>Bad gateway</body></html>";

    @Before
    public void unlockedAndSignedIn() {
        AppLockApplication.isLocked = Boolean.FALSE;
        signedIn("9876543210");
    }

    private static Intent screen(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Runs the job while the endpoint answers an HTML error page, then expects the generic error dialog and
     * closes it; the endpoint is put back whatever happens.
     */
    private static void badPage(String endpoint, Runnable job) {
        StandInServer.Endpoint original = server.endpoint(endpoint);
        server.register(endpoint, call -> PAGE);
        try {
            job.run();
            await(endpoint + "'s error dialog", () -> dialogText().contains("An unknown error occurred."));
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        } finally {
            // The handler is restored even when the await times out, so later steps see normal
            // replies.
            server.register(endpoint, original);
        }
    }

    @Test
    public void screensThatLoadOnOpenShowTheErrorDialog() {
        // Each key is the endpoint a screen calls on opening. The LinkedHashMap keeps this order,
        // so the screens open one after another as listed. Some screens need extras such as market
        // or type to make their call.
        Map<String, Intent> screens = new LinkedHashMap<>();
        screens.put("notifications", screen(Notifications.class));
        screens.put("videos", screen(Videos.class));
        screens.put("notice", screen(notice.class));
        screens.put("chart_menu", screen(chart_menu.class));
        screens.put("delhi-jodi-markets", screen(DelhiJodiMarkets.class));
        screens.put("starline-timings", screen(starline_timings.class).putExtra("market", "Main Starline"));
        screens.put("withdraw", screen(withdraw.class));
        screens.put("deposit_history", screen(DepositHistory.class));
        screens.put("rate", screen(rate.class));
        screens.put("transactions", screen(transactions.class).putExtra("type", "deposit"));
        screens.put("withdraw-details", screen(WithdrawDetails.class));
        screens.put("withdraw_requests", screen(WithdrawRequests.class).putExtra("type", "withdraw"));
        screens.put("deposit_session", screen(deposit_money.class));
        screens.put("ledger", screen(ledger.class));
        screens.put("passbook", screen(passbook.class));
        screens.put("result_history", screen(ResultHistory.class).putExtra("type", "main"));
        screens.put("game_history", screen(GameHistory.class).putExtra("type", "main"));
        screens.put("game_rules", screen(howot.class));
        for (Map.Entry<String, Intent> entry : screens.entrySet()) {
            // Each job only opens the screen; the call made on opening is what meets the HTML
            // page.
            badPage(entry.getKey(), () -> launch(InfoTest.intentClass(entry.getValue()), entry.getValue()));
        }
    }

    @Test
    public void submitsShowTheErrorDialog() {
        withdraw form = launch(withdraw.class);
        // The form loads from the same "withdraw" endpoint it submits to. So the load must finish
        // with a good reply before that endpoint is swapped for the page.
        await("rules", () -> textOf(form).contains("You can withdraw up to your wallet balance."));
        badPage("withdraw", () -> {
            type(form, R.id.amount, "300");
            click(form, R.id.submit);
        });

        WithdrawDetails details = launch(WithdrawDetails.class);
        // Likewise, the details screen must finish loading before its update endpoint is broken.
        await("summary", () -> "NOT UPDATED".contentEquals(details.acnoDisplay.getText()));
        badPage("withdraw-details-update", () -> {
            type(details, R.id.acno, "30201234567");
            type(details, R.id.name, "Ravi Kumar");
            type(details, R.id.ifsc, "SBIN0001234");
            click(details, R.id.submit);
        });

        // The transfer needs a recipient that exists on the server.
        server.state.addUser("9123456780", "Asha", "asha12");
        TransferCoin transfer = launch(TransferCoin.class);
        badPage("transfer_coin", () -> {
            type(transfer, R.id.amount, "250");
            type(transfer, R.id.mobile, "9123456780");
            type(transfer, R.id.password, "secret1");
            click(transfer, R.id.submit);
        });

        manual_request request = launch(manual_request.class, screen(manual_request.class).putExtra("amount", "500"));
        badPage("manual_request", () -> {
            type(request, R.id.transaction_id, "UTR778899");
            WalletTest.pickScreenshot(request);
            click(request, R.id.submit);
        });

        funds hub = launch(funds.class);
        // The funds hub calls generate_points on a single tap, with no form.
        badPage("generate_points", () -> click(hub, R.id.generate_points));

        ForgotPassword forgot = launch(ForgotPassword.class);
        badPage("forgotPassword", () -> {
            type(forgot, R.id.mobile, "9876543210");
            type(forgot, R.id.password, "newpass9");
            click(forgot, R.id.submit);
            // The reset is sent only after the OTP, so the OTP must pass inside the job for the
            // call to reach the broken endpoint.
            AccountTest.passOtp(forgot);
        });
    }

    @Test
    public void bothHomesShowTheErrorDialog() {
        // MainActivity2 and MainActivity both load from "home".
        badPage("home", () -> launch(MainActivity2.class));
        badPage("home", () -> launch(MainActivity.class));
    }
}
