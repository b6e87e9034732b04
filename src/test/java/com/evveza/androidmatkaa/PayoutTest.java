/*
 * Exercises the wallet screens: withdrawal requests and their list, saving payout details, coin
 * transfers between users, and the passbook, deposit and ledger statements. Each test seeds the
 * shared server state directly with payout details, users, bets or balance movements. It then
 * launches a screen, types and clicks as a user would, and waits on dialogs, toasts or list rows.
 * Finally it checks both the screen text and the server's records, such as user.wallet and the
 * stored "wallet" preference. The row helpers read the list whose id is recycler, and bank builds
 * the field map that savePayout takes.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;
import server.State;

public class PayoutTest extends ScreenTest {

    /**
     * The user signed in before each test, with a balance of 1000; balance checks read its wallet
     * straight from the server state.
     */
    private State.User user;

    @Before
    public void unlockedAndSignedIn() {
        AppLockApplication.isLocked = Boolean.FALSE;
        // This runs after ScreenTest's freshStart has locked the app, so the screens open
        // unlocked.
        user = signedIn("9876543210");
    }

    @Test
    public void withdrawalWithinTheBalanceIsListedAsPending() {
        // The details are saved first because without them the withdrawal is refused, as the next
        // test shows.
        server.state.savePayout(user, bank("30201234567", "Ravi Kumar", "SBIN0001234"));
        withdraw form = launch(withdraw.class);
        await("rules", () -> textOf(form).contains("You can withdraw up to your wallet balance."));
        type(form, R.id.amount, "300");
        click(form, R.id.submit);
        await("confirmation", () -> dialogText().contains("Withdraw request of 300 placed"));
        // A delta of 0 makes the comparison exact: 1000 minus the 300 withdrawn leaves 700, both
        // on the server and in the stored preference.
        assertEquals(700, user.wallet, 0);
        assertEquals("700", prefs().getString("wallet", null));
        // The negative button closes the confirmation and finishes the form.
        button(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(form.isFinishing());

        // With type "withdraw" the list shows withdrawals, and its first row carries the amount,
        // the pending status and the saved bank fields.
        WithdrawRequests list = launch(WithdrawRequests.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawRequests.class).putExtra("type", "withdraw"));
        String row = textOf(row(list, 0));
        assertTrue(row, row.contains("300") && row.contains("Pending") && row.contains("30201234567")
                && row.contains("Ravi Kumar") && row.contains("SBIN0001234"));
    }

    @Test
    public void refusedWithdrawalsShowTheServersMessage() {
        withdraw form = launch(withdraw.class);
        // Three refusals in turn: no amount, then 1001 above the 1000 balance, then 1000 within it
        // but with no payout details saved.
        click(form, R.id.submit);
        await("empty amount", () -> dialogText().contains("Enter a valid amount"));
        type(form, R.id.amount, "1001");
        click(form, R.id.submit);
        await("above the balance", () -> dialogText().contains("Insufficient balance in your wallet"));
        // Within the balance, but no payout details yet: the reply offers the details form.
        type(form, R.id.amount, "1000");
        click(form, R.id.submit);
        await("no details", () -> dialogText().contains("Update your withdraw details first"));
        // The positive button of that last reply opens the details form; no money moves and no
        // request is recorded.
        button(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(WithdrawDetails.class.getName(), nextScreen(form).getComponent().getClassName());
        assertEquals(1000, user.wallet, 0);
        assertTrue(server.state.withdrawRequests.isEmpty());
    }

    @Test
    public void savedPayoutDetailsAppearInTheSummaryAndTheBankHistory() {
        WithdrawDetails form = launch(WithdrawDetails.class);
        // Each summary field reads NOT UPDATED before anything is saved, so waiting for it also
        // waits for the details reply.
        await("summary", () -> "NOT UPDATED".contentEquals(form.acnoDisplay.getText()));
        type(form, R.id.acno, "30201234567");
        type(form, R.id.name, "Ravi Kumar");
        type(form, R.id.ifsc, "SBIN0001234");
        type(form, R.id.bank, "State Bank");
        type(form, R.id.upi, "ravi@ybl");
        click(form, R.id.submit);
        await("saved", () -> dialogText().contains("Withdraw details updated"));

        // A fresh launch reads the details back from the server: paytm was never typed and stays
        // NOT UPDATED, and the IFSC is filled into its input field.
        WithdrawDetails again = launch(WithdrawDetails.class);
        await("summary", () -> "30201234567".contentEquals(again.acnoDisplay.getText()));
        assertEquals("Ravi Kumar", again.nameDisplay.getText().toString());
        assertEquals("ravi@ybl", again.upiDisplay.getText().toString());
        assertEquals("NOT UPDATED", again.paytmDisplay.getText().toString());
        assertEquals("SBIN0001234", again.ifscInput.getText().toString());

        // Saving also adds a completed entry to the bank history.
        String row = textOf(row(launch(bank_history.class), 0));
        assertTrue(row, row.contains("30201234567") && row.contains("Ravi Kumar") && row.contains("ravi@ybl")
                && row.contains("State Bank") && row.contains("COMPLETED"));
    }

    @Test
    public void incompletePayoutDetailsAreRefused() {
        // An empty form gets the first message; an account number and UPI without holder name and
        // IFSC get the second, and nothing is stored.
        WithdrawDetails form = launch(WithdrawDetails.class);
        click(form, R.id.submit);
        await("nothing entered", () -> dialogText().contains("Enter your bank, UPI or wallet details"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        type(form, R.id.acno, "30201234567");
        type(form, R.id.upi, "ravi@ybl");
        click(form, R.id.submit);
        await("no holder, no IFSC", () -> dialogText().contains("Enter the account holder name and IFSC"));
        assertTrue(server.state.payouts.isEmpty());
    }

    @Test
    public void transferMovesCoinsToTheReceiverAfterTheRightPassword() {
        // The signed-in user's password is secret1, so secret2 is refused first, leaving the form
        // open and the balance unchanged.
        State.User receiver = server.state.addUser("9123456780", "Asha", "asha12");
        TransferCoin form = launch(TransferCoin.class);
        type(form, R.id.amount, "250");
        type(form, R.id.mobile, "9123456780");
        type(form, R.id.password, "secret2");
        click(form, R.id.submit);
        await("refusal", () -> "Wrong password".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertEquals(1000, user.wallet, 0);

        type(form, R.id.password, "secret1");
        click(form, R.id.submit);
        await("transfer", () -> "250 coins transferred to 9123456780".equals(lastToast()));
        assertTrue(form.isFinishing());
        // 1000 minus 250 leaves 750 for the sender, and the receiver's wallet holds the 250.
        assertEquals(750, user.wallet, 0);
        assertEquals(250, receiver.wallet, 0);
        assertEquals("750", prefs().getString("wallet", null));
    }

    @Test
    public void transfersToNobodyToOneselfOrAboveTheBalanceAreRefused() {
        server.state.addUser("9123456780", "Asha", "asha12");
        TransferCoin form = launch(TransferCoin.class);
        // The right password is typed once, so each refusal comes from the amount or the mobile
        // number alone.
        type(form, R.id.password, "secret1");
        // Each row holds an amount, a mobile number and the expected toast: 9876543210 is the
        // signed-in user's own number, and 1001 exceeds the 1000 balance. Consecutive toasts
        // differ, so a toast left over from the previous row cannot satisfy the next await.
        String[][] refusals = {
                {"100", "9000000000", "No user with this mobile number"},
                {"100", "9876543210", "You cannot transfer coins to yourself"},
                {"1001", "9123456780", "Insufficient balance in your wallet"},
                {"", "9123456780", "Enter a valid amount"},
        };
        for (String[] refusal : refusals) {
            type(form, R.id.amount, refusal[0]);
            type(form, R.id.mobile, refusal[1]);
            click(form, R.id.submit);
            await(refusal[2], () -> refusal[2].equals(lastToast()));
        }
        // No refusal moves money or records an entry.
        assertEquals(1000, user.wallet, 0);
        assertTrue(server.state.entries.isEmpty());
    }

    @Test
    public void passbookPagesMoveWithThePaginationView() {
        // Twelve credits of 1 to 12 coins are added; the statement lists them newest first, ten to
        // a page.
        for (int i = 1; i <= 12; i++) {
            server.state.move(user, i, "Credit " + i);
        }
        passbook statement = launch(passbook.class);
        String text = rows(statement, 10);
        // Page 1 holds Credit 12 down to Credit 3. The trailing newline keeps "Credit 1" from
        // matching inside "Credit 12". Twelve entries at ten a page give two pagination buttons.
        assertTrue(text, text.contains("Credit 12\n") && text.contains("Credit 3\n") && !text.contains("Credit 2\n"));
        assertEquals(2, statement.paginationView.getChildCount());

        // The second button loads page 2, whose two rows are the oldest credits; rows waits until
        // the list holds exactly two.
        statement.paginationView.getChildAt(1).performClick();
        text = rows(statement, 2);
        assertEquals(2, statement.page);
        assertTrue(text, text.contains("Credit 2\n") && text.contains("Credit 1\n"));
    }

    @Test
    public void passbookShowsEachBetAsAnExpandableRowWithItsBalances() {
        // A bet request as place-bet records it: its bets, then one debit of their total; then a win.
        State.Bet jodi = server.state.addBet(user, "KALYAN", "Jodi", "", "45", 50);
        // Bets of 50 and 30 and their single debit of 80 take the balance from 1000 to 920, and
        // the jodi then wins 475.
        server.state.addBet(user, "KALYAN", "Single", "open", "7", 30);
        server.state.move(user, -80, "Bet on KALYAN");
        jodi.status = "win";
        jodi.winAmount = 475;
        server.state.move(user, 475, "Win on KALYAN");

        passbook statement = launch(passbook.class);
        View win = row(statement, 0);
        View single = row(statement, 1);
        View jodiRow = row(statement, 2);
        // Rows run newest first: the win, then one row per bet. The win row has no expand icon.
        assertEquals(View.GONE, win.findViewById(R.id.exp_icon).getVisibility());
        String text = textOf(single);
        // The debit is shown split per bet: the jodi row goes from 1000 to 950 and the single row
        // from 950 to 920.
        assertTrue(text, text.contains("30") && text.contains("950") && text.contains("920"));
        text = textOf(jodiRow);
        assertTrue(text, text.contains("Bet on KALYAN") && text.contains("1000") && text.contains("950"));
        // A bet row shows only its debit until it is expanded; clicking its top view reveals the
        // game, number, win amount and result.
        assertFalse(text, text.contains("Jodi"));

        jodiRow.findViewById(R.id.topView).performClick();
        text = textOf(jodiRow);
        assertTrue(text, text.contains("Jodi") && text.contains("45") && text.contains("475") && text.contains("Won"));
    }

    @Test
    public void transactionsListTheCreditsAndTheLedgerEveryMovement() {
        // Only the signed-in user's own movements may appear, so the other user's deposit of 70
        // must not.
        server.state.move(user, 500, "Deposit T1");
        server.state.addBet(user, "KALYAN", "Jodi", "", "45", 50);
        server.state.move(user, -50, "Bet on KALYAN");
        server.state.move(server.state.addUser("9123456780", "Asha", "asha12"), 70, "Deposit T2");

        transactions deposits = launch(transactions.class,
                new Intent(RuntimeEnvironment.getApplication(), transactions.class).putExtra("type", "deposit"));
        // Filtered to deposits, the list holds just the 500 credit and not the bet debit.
        String text = rows(deposits, 1);
        assertTrue(text, text.contains("₹500") && text.contains("Deposit T1"));
        assertFalse(text, text.contains("Bet on KALYAN") || text.contains("Deposit T2"));

        ledger ledger = launch(ledger.class);
        text = rows(ledger, 2);
        // The ledger shows both movements newest first, with the -50 bet debit above the +500
        // deposit.
        assertTrue(text, text.indexOf("-50\nBet on KALYAN") >= 0 && text.indexOf("Bet on KALYAN") < text.indexOf("+500\nDeposit T1"));
        assertFalse(text, text.contains("Deposit T2"));
    }

    @Test
    public void aLockedWithdrawListAsksForTheMpinAndIsAskedForAgainAfterIt() {
        // This sets back the lock that the @Before cleared.
        AppLockApplication.isLocked = Boolean.TRUE;
        WithdrawRequests list = launch(WithdrawRequests.class);
        assertTrue(dialogText(), dialogText().contains(list.getString(R.string.session_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing the locked-session dialog asks for the lock screen with a result.
        ShadowActivity.IntentForResult lock = startedForResult(list);
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());

        // The withdrawal is made after the list has opened, so it can only show once the list
        // reloads on the RESULT_OK from the lock screen.
        server.state.withdraw(user, server.state.savePayout(user, bank("30201234567", "Ravi Kumar", "SBIN0001234")), 200);
        shadowOf(list).receiveResult(lock.intent, Activity.RESULT_OK, null);
        String row = textOf(row(list, 0));
        assertTrue(row, row.contains("200") && row.contains("Pending"));
    }

    @Test
    public void anExpiredSessionLeadsToTheSplashScreen() {
        // For an unknown session, closing the expired dialog opens the splash screen, and the
        // stored session has been removed.
        prefs().edit().putString("session", "gone").commit();
        withdraw form = launch(withdraw.class);
        await("error", () -> dialogText().contains("Session expired"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(splash.class.getName(), nextScreen(form).getComponent().getClassName());
        assertNull(prefs().getString("session", null));
    }

    /**
     * All nine keys are present with empty values, and then the account number, holder name and
     * IFSC are set; the LinkedHashMap keeps the key order.
     */
    private static Map<String, String> bank(String acno, String name, String ifsc) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : new String[]{"acno", "name", "ifsc", "bank", "branch", "gpay", "phonepe", "paytm", "upi"}) {
            fields.put(field, "");
        }
        fields.put("acno", acno);
        fields.put("name", name);
        fields.put("ifsc", ifsc);
        return fields;
    }

    /**
     * Reads a button of the latest dialog; that dialog must be an AlertDialog, or the cast throws
     * ClassCastException.
     */
    private static View button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /** The text of every row, once the list shows this many. */
    private static String rows(Activity screen, int count) {
        // Waits for exactly count items, so a list still showing an earlier page does not pass,
        // then reads rows 0 to count-1.
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        await(count + " rows", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(textOf(row(screen, i)));
        }
        return text.toString();
    }

    /**
     * Unlike ScreenTest's row, this first waits for the adapter to hold the position, then scrolls
     * to it.
     */
    private static View row(Activity screen, int position) {
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        await("row " + position, () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position);
        // A list shows a screen of rows; the others are laid out when scrolled to.
        recycler.scrollToPosition(position);
        // Scrolling lays the row out on a later frame, so the view holder is awaited again.
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
