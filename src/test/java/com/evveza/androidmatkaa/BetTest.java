/*
 * Places bets through the betting screens under Robolectric. It checks the bets and wallet on the
 * server, the wallet kept in preferences, and the screen's own lists and totals. Each test starts
 * unlocked and signed in, with a wallet of 1000 and the server clock at 09:00. tile builds the
 * extras a market's game tile sends, and add types a number and amount and taps add. confirm
 * submits, presses the confirmation dialog's button and settles. Amounts must lie in 5 to 10000,
 * and the wallet drops by the sum of the bets.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;
import server.State;

public class BetTest extends ScreenTest {

    /**
     * The ten single digits, the valid numbers for the single game.
     */
    private static final List<String> DIGITS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    /**
     * Index i holds the button for digit i, so a loop can reach every digit.
     */
    private static final int[] DIGIT_IDS = {R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5,
            R.id.digit6, R.id.digit7, R.id.digit8, R.id.digit9};

    /**
     * The signed-in user's server record; tests read its wallet and set it blocked.
     */
    private State.User user;

    @Before
    public void signedInWithAWalletOf1000() {
        AppLockApplication.isLocked = Boolean.FALSE;
        user = signedIn("9876543210");
        // As the home screen stores it.
        prefs().edit().putString("wallet", "1000").commit();
        // KALYAN takes open bets until 03:45 PM; the first starline draw is at 10:00 AM.
        server.state.now = LocalTime.of(9, 0);
    }

    /** The extras a games tile sends (MarketsTest). */
    private static Intent tile(Class<? extends Activity> screen, String game, List<String> list, String openAv) {
        // open_av "1" means the open session still takes bets, and "0" means it is over. The list
        // becomes the screen's table of accepted numbers.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", "KALYAN").putExtra("game", game)
                .putExtra("list", new ArrayList<>(list)).putExtra("open_av", openAv).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static List<String> table(int array) {
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array));
    }

    /**
     * All 100 jodis, "00" to "99". %02d pads 5 to "05", so a bare "5" is not among them.
     */
    private static List<String> jodis() {
        List<String> jodis = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            jodis.add(String.format("%02d", i));
        }
        return jodis;
    }

    private static void add(Activity screen, String number, String amount) {
        type(screen, R.id.number, number);
        type(screen, R.id.amount, amount);
        click(screen, R.id.add);
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Submits the bets, confirms them in the bet_confirm dialog and waits for the reply. */
    private static void confirm(Activity screen) {
        click(screen, R.id.submit);
        // The confirmation is the newest dialog, and its submit button, not the screen's, sends
        // the bets.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
        settle();
    }

    /**
     * Returns one field of each bet the server recorded, in the order they were placed.
     */
    private List<String> betsOf(java.util.function.Function<State.Bet, String> field) {
        List<String> values = new ArrayList<>();
        for (State.Bet bet : server.state.bets) {
            values.add(field.apply(bet));
        }
        return values;
    }

    @Test
    public void singleDigitBetsLowerTheWalletOnTheServerAndInTheApp() {
        launch(games.class, new Intent(RuntimeEnvironment.getApplication(), games.class).putExtra("market", "KALYAN"));
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "single", DIGITS, "1"));
        add(screen, "5", "50");
        add(screen, "7", "20");
        // total_bid counts the bets (2), and total_amount sums them: 50 + 20 = 70.
        assertEquals("2", shown(screen, R.id.total_bid));
        assertEquals("70", shown(screen, R.id.total_amount));

        click(screen, R.id.submit);
        // The confirmation lists 2 bids, amount 70, wallet 1000, and the balance after: 1000 - 70
        // = 930.0.
        assertTrue(dialogText(), dialogText().contains("2\n70\n1000\n930.0\n"));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Intent thanks = nextScreen(screen);
        assertEquals(thankyou.class.getName(), thanks.getComponent().getClassName());
        // thankyou continues to this market's games.
        assertEquals("KALYAN", thanks.getStringExtra("market"));
        assertEquals("1", thanks.getStringExtra("is_open"));
        // The server took 70 from its 1000. The app stored the new balance as "930", without the
        // decimal the dialog shows.
        assertEquals(930, user.wallet, 0);
        assertEquals(Arrays.asList("5", "7"), betsOf(bet -> bet.number));
        // open_av "1" places both bets in the open session.
        assertEquals(Arrays.asList("open", "open"), betsOf(bet -> bet.session));
        assertEquals("Single", server.state.bets.get(0).game);
        assertEquals("930", prefs().getString("wallet", null));
    }

    @Test
    public void aJodiBetHasNoSession() {
        jodi_bulk screen = launch(jodi_bulk.class, tile(jodi_bulk.class, "jodi", jodis(), "1"));
        // Jodis have no session, so the session choice is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.sessions).getVisibility());
        add(screen, "5", "100");
        assertEquals("Enter valid number", error(screen, R.id.number));
        add(screen, "05", "100");
        // The one accepted bet carries an empty session.
        assertEquals(Arrays.asList(""), screen.typeList);
        confirm(screen);
        assertEquals(thankyou.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(900, user.wallet, 0);
        assertEquals(Arrays.asList("Jodi"), betsOf(bet -> bet.game));
        assertEquals(Arrays.asList(""), betsOf(bet -> bet.session));
    }

    @Test
    public void starlineBulkBetsOnTheDigitPadGoToTheirDraw() {
        main_bulk screen = launch(main_bulk.class, tile(main_bulk.class, "single", DIGITS, "0")
                .putExtra("market", "Main Starline").putExtra("timing", "02:00 PM"));
        // The amount is typed once. Each tap on a digit then adds a bet of that amount, and a long
        // click adds one too.
        type(screen, R.id.amount, "10");
        click(screen, R.id.digit3);
        screen.findViewById(R.id.digit3).performLongClick();
        click(screen, R.id.digit8);
        // Digit 3 holds two bets of 10, so its label shows 20. Three bets make 30 in all, and the
        // wallet ends at 970.
        assertEquals("20", shown(screen, R.id.digit_amount3));
        assertEquals("3", shown(screen, R.id.total_bid));
        assertEquals("30", shown(screen, R.id.total_amount));

        confirm(screen);
        assertEquals(thankyou.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(970, user.wallet, 0);
        assertEquals(Arrays.asList("3", "3", "8"), betsOf(bet -> bet.number));
        // Starline bets take the timing extra, their draw time, as their session.
        assertEquals(Arrays.asList("02:00 PM", "02:00 PM", "02:00 PM"), betsOf(bet -> bet.session));
    }

    @Test
    public void thePannaDigitPadBetsEveryPannaOfTheDigit() {
        // open_av "0": the open session is over, so the screen starts in the close session.
        single_panna_bulk screen = launch(single_panna_bulk.class,
                tile(single_panna_bulk.class, "singlepatti", table(R.array.single_pannas), "0"));
        // The chosen session is shown in the accent color and the other in white.
        assertEquals(screen.getColor(R.color.accent), ((TextView) screen.findViewById(R.id.close_session)).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.md_white_1000), ((TextView) screen.findViewById(R.id.open_session)).getCurrentTextColor());
        type(screen, R.id.amount, "10");
        click(screen, R.id.digit1);
        // Digit 1 adds every single panna whose digit sum ends in 1, twelve of them. So 12 × 10 =
        // 120, and the wallet ends at 880.
        assertEquals("12", shown(screen, R.id.total_bid));
        assertEquals("120", shown(screen, R.id.total_amount));

        confirm(screen);
        assertEquals(thankyou.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(880, user.wallet, 0);
        assertEquals(12, server.state.bets.size());
        for (State.Bet bet : server.state.bets) {
            // For example "128": 1 + 2 + 8 = 11, and 11 % 10 = 1.
            int sum = bet.number.chars().map(c -> c - '0').sum();
            assertEquals(bet.number, 1, sum % 10);
            assertEquals("close", bet.session);
            assertEquals("Single Patti", bet.game);
        }
    }

    @Test
    public void emptyOrUnknownNumbersAndAmountsOutsideTheLimitsAreRefused() {
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "singlepatti", table(R.array.single_pannas), "1"));
        // Numbers must be in the game's table, so an empty number and "102" are refused.
        add(screen, "", "50");
        assertEquals("Enter valid number", error(screen, R.id.number));
        add(screen, "102", "50");
        assertEquals("Enter valid number", error(screen, R.id.number));
        add(screen, "120", "");
        // Amounts must lie in 5 to 10000 inclusive. An empty amount, 4, 10001 and a twelve-digit
        // amount beyond the int range all get the same field error.
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.amount));
        add(screen, "120", "4");
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.amount));
        add(screen, "120", "10001");
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.amount));
        add(screen, "120", "123456789012");
        assertEquals("Enter amount between 5 - 10000", error(screen, R.id.amount));
        assertTrue(screen.numberList.isEmpty());
        // Nothing was added, so the bids panel stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.bids_panel).getVisibility());

        add(screen, "120", "5");
        assertEquals(Arrays.asList("120"), screen.numberList);

        // Above the maximum on the jodi list, and on the panna screen's add and digit pad.
        jodi_bulk jodi = launch(jodi_bulk.class, tile(jodi_bulk.class, "jodi", jodis(), "1"));
        add(jodi, "05", "10001");
        assertEquals("Enter amount between 5 - 10000", error(jodi, R.id.amount));
        single_panna_bulk pad = launch(single_panna_bulk.class, tile(single_panna_bulk.class, "singlepatti", table(R.array.single_pannas), "1"));
        add(pad, "120", "10001");
        assertEquals("Enter amount between 5 - 10000", error(pad, R.id.amount));
        click(pad, R.id.digit1);
        // The pad's digit tap, with 10001 still in the amount field, added nothing either.
        assertTrue(jodi.numberList.isEmpty() && pad.numbers.isEmpty());
    }

    @Test
    public void theDigitGroupShowsOnlyTheTappedDigitSelected() {
        BettingGroup screen = launch(BettingGroup.class);
        // Each tap leaves only the tapped button with the green background. Backgrounds are
        // compared by the drawable resource they were created from.
        for (int tapped = 0; tapped < 9; tapped++) {
            click(screen, DIGIT_IDS[tapped]);
            for (int digit = 0; digit < 10; digit++) {
                int background = shadowOf(screen.findViewById(DIGIT_IDS[digit]).getBackground()).getCreatedFromResId();
                assertEquals(tapped + " tapped, " + digit, digit == tapped ? R.drawable.button_low_low_green : R.drawable.button_low_low, background);
            }
        }
    }

    @Test
    public void aTotalAboveTheWalletShowsTheLowBalanceDialogAndTheServerRefusesIt() {
        prefs().edit().putString("wallet", "100").commit();
        user.wallet = 100;
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "single", DIGITS, "1"));
        // 60 + 60 = 120 is more than the 100 the app shows, so the app itself shows the
        // low-balance dialog.
        add(screen, "5", "60");
        add(screen, "6", "60");
        click(screen, R.id.submit);
        assertTrue(dialogText(), dialogText().startsWith("Insufficient balance in your wallet"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        // A wallet the app still shows from before (another device spent it).
        prefs().edit().putString("wallet", "1000").commit();
        // Now the app's own check passes and the server refuses. The result is a toast, no next
        // screen, the server wallet still at 100 and no bet stored.
        confirm(screen);
        assertEquals("Insufficient balance in your wallet", lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(100, user.wallet, 0);
        assertTrue(server.state.bets.isEmpty());
    }

    @Test
    public void playedListsTheBetsJustPlaced() {
        single_bet bets = launch(single_bet.class, tile(single_bet.class, "jodi", jodis(), "1"));
        add(bets, "42", "25");
        confirm(bets);
        nextScreen(bets);

        played screen = launch(played.class);
        await("the bets", () -> screen.recyclerView.getAdapter() != null);
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        String row = textOf(screen.recyclerView);
        // The played row starts with the market and game, and ends with the bet's number 42 and
        // amount 25.
        assertTrue(row, row.startsWith("KALYAN\nJodi\n"));
        assertTrue(row, row.endsWith("1\n42\n25\n"));
    }

    @Test
    public void thankyouContinuesToTheMarketGamesOrHome() {
        thankyou afterBet = launch(thankyou.class, new Intent(RuntimeEnvironment.getApplication(), thankyou.class)
                .putExtra("market", "KALYAN").putExtra("is_open", "1").putExtra("is_close", "1"));
        // After a bet, thankyou passes the market and its open and close flags on to games.
        click(afterBet, R.id.submit);
        Intent games = nextScreen(afterBet);
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        assertEquals("KALYAN", games.getStringExtra("market"));
        assertEquals("1", games.getStringExtra("is_open"));
        assertEquals("1", games.getStringExtra("is_close"));

        // The crossing bets open it without a market.
        thankyou afterCrossing = launch(thankyou.class);
        click(afterCrossing, R.id.back);
        assertEquals(MainActivity2.class.getName(), nextScreen(afterCrossing).getComponent().getClassName());
    }

    @Test
    public void theTotalAndTheListFollowEveryAddDeleteAndSessionChange() {
        // After the open session: the screen starts in the close session.
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "single", DIGITS, "0"));
        add(screen, "1", "10");
        add(screen, "2", "20");
        add(screen, "3", "30");
        assertEquals("60", shown(screen, R.id.total_amount));
        // open_av "0" puts each bet in the close session, listed as "CLOSE".
        assertEquals(Arrays.asList("CLOSE", "CLOSE", "CLOSE"), screen.typeList);

        // Deleting row 1, the bet on 2, leaves 1 and 3: two bids and 10 + 30 = 40.
        row(screen.recyclerView, 1).findViewById(R.id.delete).performClick();
        assertEquals(Arrays.asList("1", "3"), screen.numberList);
        assertEquals(Arrays.asList("10", "30"), screen.amountList);
        assertEquals("2", shown(screen, R.id.total_bid));
        assertEquals("40", shown(screen, R.id.total_amount));

        // The open session is over: choosing it drops the bets.
        click(screen, R.id.open_session);
        assertTrue(screen.numberList.isEmpty());
        assertTrue(screen.typeList.isEmpty());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void digitJodisJodiFamiliesAndTwoDigitPanels() {
        digit_based_jodi digits = launch(digit_based_jodi.class, tile(digit_based_jodi.class, "jodi", jodis(), "1"));
        type(digits, R.id.first_digit, "3");
        type(digits, R.id.amount, "10");
        click(digits, R.id.add);
        // A first digit of 3 adds the ten jodis 30 to 39.
        assertEquals(Arrays.asList("30", "31", "32", "33", "34", "35", "36", "37", "38", "39"), digits.numbers);
        type(digits, R.id.second_digit, "7");
        type(digits, R.id.amount, "10");
        click(digits, R.id.add);
        // A second digit of 7 adds the ten jodis ending in 7, starting at "07". Twenty bets of 10
        // make 200.
        assertEquals(20, digits.numbers.size());
        assertEquals("07", digits.numbers.get(10));
        assertEquals("200", shown(digits, R.id.total_amount));

        group_jodi family = launch(group_jodi.class, tile(group_jodi.class, "jodi", jodis(), "1"));
        add(family, "17", "10");
        // The family of 17 is the eight jodis built from {1,6} and {2,7} in both orders, so 8 × 10
        // = 80.
        assertEquals(Arrays.asList("12", "17", "21", "26", "62", "67", "71", "76"), family.numbers);
        assertEquals("80", shown(family, R.id.total_amount));

        group_jodi panels = launch(group_jodi.class, tile(group_jodi.class, "Two Digit Panel", jodis(), "1"));
        add(panels, "21", "10");
        // On the Two Digit Panel game, the same add turns 21 into ten pannas, each holding a 1 and
        // a 2, all in the open session. 10 × 10 = 100 leaves 900.
        assertEquals(Arrays.asList("123", "124", "125", "126", "127", "128", "129", "120", "112", "122"), panels.numbers);
        assertTrue(panels.sessions.stream().allMatch("OPEN"::equals));
        confirm(panels);
        // The set drops repeats, so every bet was recorded under the one game name.
        assertEquals(Arrays.asList("Two Digit Panel"), new ArrayList<>(new java.util.LinkedHashSet<>(betsOf(bet -> bet.game))));
        assertEquals(900, user.wallet, 0);
    }

    @Test
    public void choicePannaMatchesTheTypedDigitsInTheCheckedTables() {
        choice_pana_spdp screen = launch(choice_pana_spdp.class,
                tile(choice_pana_spdp.class, "Choice panna", table(R.array.single_pannas), "1"));
        type(screen, R.id.digit_two, "5");
        type(screen, R.id.amount, "10");
        click(screen, R.id.sp_check);
        click(screen, R.id.tp_check);
        click(screen, R.id.add);
        // Single pannas with 5 in the middle (digits rise 1 < 2 < ... < 9 < 0), then 555.
        assertEquals(Arrays.asList("156", "157", "158", "159", "150", "256", "257", "258", "259", "250", "356", "357",
                "358", "359", "350", "456", "457", "458", "459", "450", "555"), screen.numbers);
        // 21 pannas at 10 each make 210.
        assertEquals("210", shown(screen, R.id.total_amount));

        click(screen, R.id.dp_check);
        type(screen, R.id.digit_two, "");
        type(screen, R.id.digit_one, "");
        type(screen, R.id.digit_three, "0");
        click(screen, R.id.add);
        // Now every single, double and triple panna ending in 0: 36 + 18 + 1.
        assertEquals(21 + 55, screen.numbers.size());
        assertTrue(screen.numbers.containsAll(Arrays.asList("120", "890", "100", "550", "000")));
    }

    @Test
    public void theServerRefusesAClosedSessionAnUnknownSessionAndABlockedUser() {
        // 16:30 is past KALYAN's 03:45 PM close for open bets.
        server.state.now = LocalTime.of(16, 30);
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "single", DIGITS, "0"));
        // The open session is over, yet OPEN can still be chosen and bet on.
        click(screen, R.id.open_session);
        add(screen, "5", "10");
        confirm(screen);
        assertEquals("KALYAN is closed for open bets", lastToast());

        // An unknown session gets the session-expired dialog.
        prefs().edit().putString("session", "gone").commit();
        confirm(screen);
        assertTrue(dialogText(), dialogText().startsWith("Session expired"));

        prefs().edit().putString("session", user.session).commit();
        // A blocked user is signed out to login, with the session removed. None of the three
        // attempts placed a bet or touched the wallet.
        user.blocked = true;
        confirm(screen);
        assertEquals(login.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertNull(prefs().getString("session", null));
        assertTrue(server.state.bets.isEmpty());
        assertEquals(1000, user.wallet, 0);
    }

    @Test
    public void aLockedAppShowsTheSessionMessageThatLeadsToTheLockScreen() {
        AppLockApplication.isLocked = Boolean.TRUE;
        single_bet screen = launch(single_bet.class, tile(single_bet.class, "single", DIGITS, "1"));
        // With the app locked, the bet screen shows the locked-session dialog on opening, and
        // closing it goes to LockScreen.
        assertTrue(dialogText(), dialogText().contains("Your session is locked"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(LockScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    /**
     * View holders exist only after the list is laid out, so row waits for the position before
     * returning its view.
     */
    private static View row(RecyclerView recycler, int position) {
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
