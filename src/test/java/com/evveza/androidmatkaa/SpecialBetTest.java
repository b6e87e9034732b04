/*
 * Drives the special bet screens under Robolectric as a signed-in user whose wallet starts at
 * 1000. Most tests open a screen from KALYAN's game menu through tile(). They then check the
 * numbers the screen generates from its inputs, the totals and errors it shows, and what
 * server.state records after the confirmation dialog's submit. Bets are read back from
 * server.state.bets. placed() checks each recorded bet against one game, so each test places bets
 * of a single game only.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;
import server.State;

public class SpecialBetTest extends ScreenTest {

    /**
     * The signed-in user's record on the server. Tests compare its wallet before and after placing
     * bets to check the exact deduction.
     */
    private State.User user;

    /**
     * Runs before each test. It unlocks the app so the screens skip the locked-session dialog,
     * then signs the user in. It also writes a wallet of 1000 to preferences, which the screens
     * show and update.
     */
    @Before
    public void signedInWithAWalletOf1000() {
        AppLockApplication.isLocked = Boolean.FALSE;
        user = signedIn("9876543210");
        prefs().edit().putString("wallet", "1000").commit();
        // Before KALYAN's open (03:45 PM), so both of its sessions still take bets.
        server.state.now = LocalTime.of(10, 0);
    }

    /**
     * The distinct digits of 1255 are 1, 2 and 5. They give 3 × 3 = 9 ordered pairs, doubles
     * included. At 10 each the total is 90, and the wallet drops from 1000 to 910 both on the
     * server and in preferences.
     */
    @Test
    public void crossingPlacesEveryPairOfTheTypedDigits() {
        crossing screen = tile(R.id.crossing, crossing.class);
        type(screen, R.id.amount_input, "10");
        type(screen, R.id.digits_input, "1255");
        assertEquals("125", text(screen, R.id.digits_view));
        assertEquals(9, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("90", text(screen, R.id.total_amount));

        click(screen, R.id.submit);
        assertEquals(thankyou.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(910, user.wallet, 0);
        assertEquals("910", prefs().getString("wallet", null));
        assertEquals(Arrays.asList("11", "12", "15", "21", "22", "25", "51", "52", "55"), placed("Jodi", 10));
    }

    /**
     * Ticking 5 and 3 gives 2 × 2 = 4 jodis, listed ascending whatever the tick order. The
     * confirmation total is 4 × 10 = 40.
     */
    @Test
    public void crossingJodiCrossesTheTickedDigits() {
        CrossingJodi screen = tile(R.id.crossing_jodi, CrossingJodi.class);
        ((CheckBox) screen.findViewById(R.id.digit5)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.digit3)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("33", "35", "53", "55"), screen.numberList);

        place(screen, 4, 40);
        assertEquals(Arrays.asList("33", "35", "53", "55"), placed("Jodi", 10));
    }

    /**
     * The even option adds 0, 2, 4, 6 and 8, each in the OPEN session, so 5 × 20 = 100. The screen
     * lists the session in capitals, while the server stores it in lower case.
     */
    @Test
    public void oddEvenAddsTheFiveEvenDigits() {
        OddEven screen = tile(R.id.odd_even, OddEven.class);
        click(screen, R.id.even_option);
        type(screen, R.id.amount_input, "20");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), screen.numberList);
        assertEquals(Collections.nCopies(5, "OPEN"), screen.sessionList);
        assertEquals("100", text(screen, R.id.total_amount));

        place(screen, 5, 100);
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), placed("Single", 20));
        assertEquals("open", server.state.bets.get(0).session);
    }

    /**
     * A full bracket is a doubled digit, so ten bids of 10 make 100. The total_bids view counts
     * bids, not amount.
     */
    @Test
    public void redBracketAddsTheTenFullBrackets() {
        RedBracket screen = tile(R.id.red_bracket, RedBracket.class);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        List<String> full = Arrays.asList("00", "11", "22", "33", "44", "55", "66", "77", "88", "99");
        assertEquals(full, screen.numberList);
        assertEquals("10", text(screen, R.id.total_bids));

        place(screen, 10, 100);
        assertEquals(full, placed("Jodi", 10));
    }

    /**
     * The digits 1238 give C(4,3) = 4 single pannas, each with ascending digits. Neither the
     * screen nor the server fixes their order, hence sorted().
     */
    @Test
    public void spMotorBetsEverySinglePannaOfTheTypedDigits() {
        SpMotor screen = tile(R.id.sp_motor, SpMotor.class);
        type(screen, R.id.digits_input, "1238");
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("123", "128", "138", "238"), sorted(screen.numberList));

        place(screen, 4, 40);
        assertEquals(Arrays.asList("123", "128", "138", "238"), sorted(placed("Single Patti", 10)));
    }

    /**
     * Each digit has a partner five away (0-5, 1-6, 2-7, 3-8, 4-9). So jodi 12 has the family 12,
     * 17, 62, 67 and their reverses, 8 in all. Jodi 34 likewise has 8, and each pairing makes 8 ×
     * 8 = 64 bets; at 5 each that is 320. The add also clears the first field.
     */
    @Test
    public void familySangamPairsTheFamiliesOfBothJodis() {
        FamilySangam screen = tile(R.id.family_sangam, FamilySangam.class);
        type(screen, R.id.first_number, "12");
        type(screen, R.id.second_number, "34");
        type(screen, R.id.amount_input, "5");
        click(screen, R.id.add);
        assertEquals(64, screen.numberList.size());
        assertTrue(screen.numberList.containsAll(Arrays.asList("12 - 34", "17 - 39", "62 - 84", "76 - 98")));
        assertEquals("", text(screen, R.id.first_number));

        place(screen, 64, 320);
        assertEquals(64, placed("Family Sangam", 5).size());
    }

    /**
     * Each add appends one pair with its own amount, so the total is 10 + 20 = 30. Because the
     * amounts differ, placed() gets -1 to skip the per-bet amount check.
     */
    @Test
    public void fullSangamAddsOpenPannaClosePannaPairs() {
        fullsangam screen = tile(R.id.full_sangam, fullsangam.class);
        addSangam(screen, "123", "456", R.id.amount_input, "10");
        addSangam(screen, "220", "999", R.id.amount_input, "20");
        assertEquals(Arrays.asList("123 - 456", "220 - 999"), screen.numberList);
        assertEquals("30", text(screen, R.id.total_amount));

        place(screen, 2, 30);
        assertEquals(Arrays.asList("123 - 456", "220 - 999"), placed("Full Sangam", -1));
    }

    /**
     * The half_sangam_close tile takes the open panna in the first field and the close digit in
     * the second. This screen keeps its list in numbers rather than numberList.
     */
    @Test
    public void halfSangamAddsOpenPannaCloseDigit() {
        halfsangam screen = tile(R.id.half_sangam_close, halfsangam.class);
        addSangam(screen, "128", "5", R.id.amount, "10");
        assertEquals(Collections.singletonList("128 - 5"), screen.numbers);

        place(screen, 1, 10);
        assertEquals(Collections.singletonList("128 - 5"), placed("Half Sangam", 10));
    }

    /**
     * With digit 1 and the double-panna box, the screen lists the double pannas whose digit sum
     * ends in 1. Examples: 119 (sum 11), 100 (sum 1) and 399 (sum 21). That makes nine, in the
     * screen's own order and all OPEN, so 9 × 10 = 90 and the wallet ends at 910.
     */
    @Test
    public void spDpTpBetsThePannasOfTheCheckedKindWhoseDigitSumEndsInTheDigit() {
        SpDpTp screen = tile(R.id.sp_dp_tp, SpDpTp.class);
        type(screen, R.id.digit, "1");
        ((CheckBox) screen.findViewById(R.id.dp_check)).setChecked(true);
        type(screen, R.id.amount, "10");
        click(screen, R.id.add);
        List<String> pannas = Arrays.asList("119", "155", "100", "227", "335", "344", "399", "588", "669");
        assertEquals(pannas, screen.numbers);
        assertEquals(Collections.nCopies(9, "OPEN"), screen.types);

        place(screen, 9, 90);
        assertEquals(pannas, placed("Double Patti", 10));
        assertEquals("910", prefs().getString("wallet", null));
    }

    /**
     * The red bracket tile is clicked first on the same menu, yet the full sangam screen that
     * follows must still demand pannas. So the jodi pair 45 and 67 is refused with a toast and
     * nothing is added.
     */
    @Test
    public void fullSangamAfterRedBracketRefusesAJodiPair() {
        games menu = launch(games.class, intent(games.class).putExtra("market", "KALYAN").putExtra("is_open", "1"));
        click(menu, R.id.red_bracket);
        click(menu, R.id.full_sangam);
        fullsangam full = follow(nextScreen(menu), fullsangam.class);
        addSangam(full, "45", "67", R.id.amount_input, "10");
        assertEquals("Please select A valid number", lastToast());
        assertTrue(full.numberList.isEmpty());
    }

    /**
     * Row 3 of the bazar list leads to a starline market, whose bet is recorded with the market
     * name and the draw time as its session. The digits 112 reduce to 1 and 2, whose double pannas
     * are 112 and 122, so 2 bets × 10 = 20. Thankyou's submit then opens MainActivity2.
     */
    @Test
    public void aBazarRowsBetIsStoredOnItsDrawAndThankyouThenGoesHome() {
        bazar bazars = launch(bazar.class);
        row(bazars, R.id.recycler_view, 3).findViewById(R.id.layout).performClick();
        starline_games starline = follow(nextScreen(bazars), starline_games.class);
        click(starline, R.id.double_patti);
        // starline_games sends no open_av: SpMotor starts in the open session.
        SpMotor motor = follow(nextScreen(starline), SpMotor.class);
        assertEquals(0, motor.selectedSession);
        type(motor, R.id.digits_input, "112");
        type(motor, R.id.amount_input, "10");
        click(motor, R.id.add);
        thankyou thanks = follow(place(motor, 2, 20), thankyou.class);
        assertEquals("Main Starline", server.state.bets.get(0).market);
        assertEquals("04:00 PM", server.state.bets.get(0).session);
        click(thanks, R.id.submit);
        assertEquals(MainActivity2.class.getName(), nextScreen(thanks).getComponent().getClassName());
    }

    /**
     * The stored session is still a draw time even though no timing extra is sent. Five digits at
     * 10 each make 50.
     */
    @Test
    public void openersThatLeaveOutExtrasStillPlaceBets() {
        // DelhiGames sends no timing: the jackpot market takes the bets as they are.
        DelhiGames jackpot = launch(DelhiGames.class, intent(DelhiGames.class).putExtra("market", "GHAZIABAD"));
        click(jackpot, R.id.single);
        OddEven oddEven = follow(nextScreen(jackpot), OddEven.class);
        type(oddEven, R.id.amount_input, "10");
        click(oddEven, R.id.add);
        place(oddEven, 5, 50);
        assertEquals("08:30 PM", server.state.bets.get(0).session);
    }

    /**
     * Each of the eight bet screens, launched while locked, must show the locked-session dialog,
     * whose close button opens LockScreen. The failure message includes dialogText() so a wrong
     * dialog shows its text.
     */
    @Test
    public void aLockedAppShowsTheSessionMessageAndItsCloseOpensLockScreen() {
        AppLockApplication.isLocked = Boolean.TRUE;
        for (Class<? extends Activity> screen : Arrays.asList(CrossingJodi.class, OddEven.class, RedBracket.class, SpDpTp.class,
                SpMotor.class, FamilySangam.class, fullsangam.class, halfsangam.class)) {
            Activity shown = launch(screen);
            assertTrue(screen + ": " + dialogText(), dialogText().contains("Your session is locked"));
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
            assertEquals(LockScreen.class.getName(), nextScreen(shown).getComponent().getClassName());
        }
    }

    /**
     * A panna is refused unless its digits ascend, which 132 and 321 do not. The pair 149 and 4 is
     * refused because each value is in the wrong field for this tile. Family sangam instead sets
     * field errors: both sides must be two digits, and the amount must not be empty.
     */
    @Test
    public void sangamsRefuseNumbersThatAreNotPannasOrJodis() {
        halfsangam half = tile(R.id.half_sangam, halfsangam.class);
        // Type "1": the close side is the panna.
        addSangam(half, "5", "132", R.id.amount, "10");
        assertEquals("Please select A valid number", lastToast());
        addSangam(half, "149", "4", R.id.amount, "10");
        assertTrue(half.numbers.isEmpty());

        fullsangam full = tile(R.id.full_sangam, fullsangam.class);
        addSangam(full, "321", "456", R.id.amount_input, "10");
        assertEquals("Please select A valid number", lastToast());
        assertTrue(full.numberList.isEmpty());

        FamilySangam family = tile(R.id.family_sangam, FamilySangam.class);
        addSangam(family, "123", "34", R.id.amount_input, "10");
        assertEquals("Enter Valid Number", error(family, R.id.first_number));
        addSangam(family, "12", "3", R.id.amount_input, "10");
        assertEquals("Enter Valid Number", error(family, R.id.second_number));
        addSangam(family, "12", "34", R.id.amount_input, "");
        assertEquals("Enter valid amount", error(family, R.id.amount_input));
        assertTrue(family.numberList.isEmpty());
    }

    /**
     * The amount limits are 5 to 10000 here and 10 to 10000 on odd-even. No refused add leaves a
     * number in any screen's list.
     */
    @Test
    public void emptyDigitsAmountsOutsideTheLimitsAndAShortWalletAreRefused() {
        crossing cross = launch(crossing.class, intent(crossing.class).putExtra("market", "KALYAN"));
        type(cross, R.id.amount_input, "10");
        click(cross, R.id.submit);
        assertEquals("Enter digits", error(cross, R.id.digits_input));
        type(cross, R.id.digits_input, "12");
        type(cross, R.id.amount_input, "4");
        click(cross, R.id.submit);
        assertEquals("Enter amount between 5 - 10000", error(cross, R.id.amount_input));
        // The digits 12 give 4 pairs, and the shown total 123456789012 × 4 = 493827156048 is
        // computed without int overflow. Submit then refuses the amount as out of range.
        type(cross, R.id.amount_input, "123456789012");
        assertEquals("493827156048", text(cross, R.id.total_amount));
        click(cross, R.id.submit);
        assertEquals("Enter amount between 5 - 10000", error(cross, R.id.amount_input));

        OddEven oddEven = tile(R.id.odd_even, OddEven.class);
        type(oddEven, R.id.amount_input, "9");
        click(oddEven, R.id.add);
        assertEquals("Enter amount between 10 - 10000", error(oddEven, R.id.amount_input));

        SpMotor motor = tile(R.id.sp_motor, SpMotor.class);
        type(motor, R.id.digits_input, "123");
        type(motor, R.id.amount_input, "4");
        click(motor, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(motor, R.id.amount_input));
        type(motor, R.id.amount_input, "10001");
        click(motor, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(motor, R.id.amount_input));

        // Ticking a digit but leaving the amount empty fails the same range check as an amount
        // over 10000.
        CrossingJodi jodi = launch(CrossingJodi.class, intent(CrossingJodi.class).putExtra("market", "KALYAN"));
        ((CheckBox) jodi.findViewById(R.id.digit1)).setChecked(true);
        click(jodi, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(jodi, R.id.amount));
        type(jodi, R.id.amount, "10001");
        click(jodi, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(jodi, R.id.amount));
        // With no digit typed, the add is refused on the digit field even though the amount of 10
        // is valid.
        SpDpTp spDpTp = tile(R.id.sp_dp_tp, SpDpTp.class);
        type(spDpTp, R.id.amount, "10");
        click(spDpTp, R.id.add);
        assertEquals("Enter valid number", error(spDpTp, R.id.digit));
        type(spDpTp, R.id.digit, "1");
        type(spDpTp, R.id.amount, "4");
        click(spDpTp, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(spDpTp, R.id.amount));
        type(spDpTp, R.id.amount, "10001");
        click(spDpTp, R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(spDpTp, R.id.amount));
        assertTrue(oddEven.numberList.isEmpty() && motor.numberList.isEmpty() && jodi.numberList.isEmpty() && spDpTp.numbers.isEmpty());

        // A total over the wallet shows the error dialog instead of the confirmation.
        prefs().edit().putString("wallet", "50").commit();
        // Ten full brackets at 10 make 100, more than the wallet of 50.
        RedBracket bracket = tile(R.id.red_bracket, RedBracket.class);
        type(bracket, R.id.amount_input, "10");
        click(bracket, R.id.add);
        click(bracket, R.id.submit);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.before_deduction));
        assertTrue(dialogText(), dialogText().contains("Close"));
    }

    /**
     * A starline market with a timing extra opens SpMotor from its double panna tile. The digits
     * 5500 collapse to the distinct 0 and 5 and are shown back as 05.
     */
    @Test
    public void motorKeepsOnlyValidPannasOfTheDistinctDigits() {
        starline_games starline = launch(starline_games.class, intent(starline_games.class)
                .putExtra("market", "Main Starline").putExtra("timing", "12:00 PM"));
        click(starline, R.id.double_patti);
        SpMotor motor = follow(nextScreen(starline), SpMotor.class);
        // Zero ranks after nine in a panna: 500 and 550 are double pannas, 005 and 055 are not.
        type(motor, R.id.digits_input, "5500");
        type(motor, R.id.amount_input, "10");
        click(motor, R.id.add);
        assertEquals("05", text(motor, R.id.digits_input));
        assertEquals(Arrays.asList("500", "550"), sorted(motor.numberList));
        // A second add with the same digits appends the same bets again.
        type(motor, R.id.amount_input, "10");
        click(motor, R.id.add);
        assertEquals(Arrays.asList("500", "500", "550", "550"), sorted(motor.numberList));
        assertEquals("40", text(motor, R.id.total_amount));

        // The close session: while the open session is over, OPEN empties the list.
        SpMotor closed = launch(SpMotor.class, intent(SpMotor.class).putExtra("market", "KALYAN").putExtra("open_av", "0")
                .putExtra("list", new ArrayList<>(Arrays.asList("123"))));
        // Passing open_av as 0 makes the screen start on session index 1, the close session.
        assertEquals(1, closed.selectedSession);
        type(closed, R.id.digits_input, "123");
        type(closed, R.id.amount_input, "10");
        click(closed, R.id.add);
        assertEquals(Collections.singletonList("CLOSE"), closed.sessionList);
        click(closed, R.id.open_button);
        assertTrue(closed.numberList.isEmpty());
        assertEquals("Bidding closed", text(closed, R.id.submit));
    }

    /**
     * The digits 112 give the distinct digits 1 and 2 and so 4 pairs. The total is recomputed on
     * each amount change: 4 × 10 = 40 and 4 × 25 = 100. At 300 the total is 1200, over the 1000
     * wallet. The message is awaited because it comes after the server's reply, and the wallet and
     * bet list stay unchanged.
     */
    @Test
    public void crossingTotalFollowsTheAmountAndRepeatedDigitsCountOnce() {
        crossing screen = launch(crossing.class, intent(crossing.class).putExtra("market", "KALYAN"));
        type(screen, R.id.digits_input, "112");
        assertEquals(Arrays.asList("11", "12", "21", "22"), sorted(screen.numbers));
        type(screen, R.id.amount_input, "10");
        assertEquals("40", text(screen, R.id.total_amount));
        type(screen, R.id.amount_input, "25");
        assertEquals("100", text(screen, R.id.total_amount));

        // More than the wallet: the stand-in refuses and the screen shows its message.
        type(screen, R.id.amount_input, "300");
        click(screen, R.id.submit);
        await("the refusal", () -> "Insufficient balance in your wallet".equals(lastToast()));
        assertEquals(1000, user.wallet, 0);
        assertTrue(server.state.bets.isEmpty());
    }

    /**
     * The jodi 16 holds the partner pair 1 and 6, so its family is only 16, 11, 66 and 61.
     * Likewise 05 gives 05, 00, 55 and 50, so 4 × 4 = 16 bets, each first member against each
     * second member. The second add replaces the list instead of appending, so the total is 16 ×
     * 10 = 160, not 320.
     */
    @Test
    public void familyOfAJodiWithACutPairHasFourMembersAndAnAddReplacesTheBets() {
        FamilySangam screen = tile(R.id.family_sangam, FamilySangam.class);
        addSangam(screen, "16", "05", R.id.amount_input, "10");
        assertEquals(Arrays.asList("16 - 05", "16 - 00", "16 - 55", "16 - 50", "11 - 05", "11 - 00", "11 - 55", "11 - 50",
                "66 - 05", "66 - 00", "66 - 55", "66 - 50", "61 - 05", "61 - 00", "61 - 55", "61 - 50"), screen.numberList);
        addSangam(screen, "00", "99", R.id.amount_input, "10");
        assertEquals(Arrays.asList("00 - 99", "00 - 94", "00 - 49", "00 - 44", "05 - 99", "05 - 94", "05 - 49", "05 - 44",
                "50 - 99", "50 - 94", "50 - 49", "50 - 44", "55 - 99", "55 - 94", "55 - 49", "55 - 44"), screen.numberList);
        assertEquals("160", text(screen, R.id.total_amount));
    }

    /**
     * With the switch on, the half brackets are each digit paired with its partner five away, 05
     * to 94. Switching off and adding again appends the ten full brackets, making 20 bids × 10 =
     * 200. The second add reuses the amount still in the field.
     */
    @Test
    public void redBracketHalfBracketsAppendToTheFullOnes() {
        RedBracket screen = tile(R.id.red_bracket, RedBracket.class);
        ((CompoundButton) screen.findViewById(R.id.bracket_type_switch)).setChecked(true);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"), screen.numberList);
        ((CompoundButton) screen.findViewById(R.id.bracket_type_switch)).setChecked(false);
        click(screen, R.id.add);
        assertEquals(20, screen.numberList.size());
        assertEquals("00", screen.numberList.get(10));
        assertEquals("200", text(screen, R.id.total_amount));
    }

    /**
     * Builds an explicit intent against the Robolectric application, for launches that need
     * extras.
     */
    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The bet screen a tile of KALYAN's game menu opens, as thankyou opens the menu. */
    private static <T extends Activity> T tile(int id, Class<T> screen) {
        // Each call launches a fresh menu with both session flags set, so one test can open
        // several tiles independently.
        games menu = launch(games.class, intent(games.class).putExtra("market", "KALYAN").putExtra("is_open", "1").putExtra("is_close", "1"));
        click(menu, id);
        return follow(nextScreen(menu), screen);
    }

    /**
     * The amount field's id differs between screens, so the caller passes it. Values are typed
     * even when invalid, so each refusal case goes through the same add path.
     */
    private static void addSangam(Activity screen, String first, String second, int amount, String value) {
        type(screen, R.id.first_number, first);
        type(screen, R.id.second_number, second);
        type(screen, amount, value);
        click(screen, R.id.add);
    }

    /** Submits the bets: the confirmation shows their count and total, its submit places them; returns thankyou's start. */
    private Intent place(Activity screen, int bids, int total) {
        // Reads the wallet before submit so the deduction can be checked exactly afterwards.
        double wallet = user.wallet;
        click(screen, R.id.submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog shows the counts as text, so the expected ints are compared as strings.
        assertEquals("" + bids, ((TextView) confirm.findViewById(R.id.total_bid)).getText().toString());
        assertEquals("" + total, ((TextView) confirm.findViewById(R.id.total_amount)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        Intent thanks = nextScreen(screen);
        assertEquals(thankyou.class.getName(), thanks.getComponent().getClassName());
        assertEquals(wallet - total, user.wallet, 0);
        return thanks;
    }

    /** The numbers of the recorded bets, each checked for its game and (unless -1) its amount. */
    private static List<String> placed(String game, int amount) {
        List<String> numbers = new ArrayList<>();
        for (State.Bet bet : server.state.bets) {
            // Uses bet.number as the failure message, so a wrong game names the bet that has it.
            assertEquals(bet.number, game, bet.game);
            if (amount != -1) {
                assertEquals(amount, bet.amount, 0);
            }
            numbers.add(bet.number);
        }
        return numbers;
    }

    /**
     * Copies the list before sorting so the screen's own list is not reordered.
     */
    private static List<String> sorted(List<String> numbers) {
        List<String> copy = new ArrayList<>(numbers);
        Collections.sort(copy);
        return copy;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
