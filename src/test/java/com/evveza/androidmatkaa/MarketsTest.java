/*
 * Drives the market screens from the home list, the starline slots, the jackpot list and the bazar
 * draws through to the bet screen each tile opens, and checks the extras handed on at each step.
 * Each test sets the server's clock so that a market is open, between sessions or closed, then
 * launches a screen and clicks rows or tiles. It follows each started intent into the next screen
 * with follow, so one screen's extras feed the next. Replies arrive asynchronously, so rates,
 * lists and dialogs are read only after await or settle has run the main looper.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppLockApplication;

public class MarketsTest extends ScreenTest {

    /**
     * The list every single-digit bet screen should receive, in order; assertEquals compares it
     * element by element with the serializable "list" extra.
     */
    private static final List<String> DIGITS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");

    /**
     * JUnit runs ScreenTest's freshStart first, which locks the app; this method then unlocks it
     * and stores a signed-in user, so each test starts past the lock unless it sets the flag back.
     */
    @Before
    public void unlockedAndSignedIn() {
        AppLockApplication.isLocked = Boolean.FALSE;
        signedIn("9876543210");
    }

    @Test
    public void homeRowOpensTheMarketMenuAndATileItsBetScreen() {
        // At 10:00 the first home row, KALYAN, is before its 03:45 PM open, so the single bet
        // screen gets open_av "1".
        server.state.now = LocalTime.of(10, 0);
        MainActivity2 home = launch(MainActivity2.class);
        row(home, R.id.recyclerview, 0).findViewById(R.id.play_game).performClick();

        Intent selection = nextScreen(home);
        assertEquals("KALYAN", selection.getStringExtra("market"));
        assertEquals("03:45 PM-05:45 PM", selection.getStringExtra("timing"));
        GameSelection menu = follow(selection, GameSelection.class);
        assertTrue(textOf(menu).contains("Play Game"));
        row(menu, R.id.recycler_view, 0).performClick();

        games tiles = follow(nextScreen(menu), games.class);
        click(tiles, R.id.single_digit);
        Intent bet = nextScreen(tiles);
        assertEquals(single_bet.class.getName(), bet.getComponent().getClassName());
        assertEquals("KALYAN", bet.getStringExtra("market"));
        assertEquals("single", bet.getStringExtra("game"));
        assertEquals("1", bet.getStringExtra("open_av"));
        assertEquals(DIGITS, bet.getSerializableExtra("list"));
        // The check is for exact equality, so the intent must carry this flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, bet.getFlags());
    }

    @Test
    public void closedMarketShowsTheClosedDialog() {
        // 18:00 is after KALYAN's 05:45 PM close, so the click shows the closed dialog instead of
        // starting the menu.
        server.state.now = LocalTime.of(18, 0);
        MainActivity2 home = launch(MainActivity2.class);
        row(home, R.id.recyclerview, 0).findViewById(R.id.play_game).performClick();
        // The click waits on a reply, and settle lets that reply arrive before the dialog is read.
        settle();

        // The dialog lists the market, then its open and close times, each shown twice.
        assertTrue(dialogText(), dialogText().startsWith("KALYAN\n03:45 PM\n03:45 PM\n05:45 PM\n05:45 PM"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void starlineMarketsLeadToSlotsWithRatesAndResultsThenToTheSlotGames() {
        // At 13:00 the 02:00 PM slot (row 2) is still open, and the panna set on the first
        // starline result is what the results overlay shows against 10:00 AM.
        server.state.now = LocalTime.of(13, 0);
        server.state.starline.get(0).panna = "128";
        starline_markets markets = launch(starline_markets.class);
        row(markets, R.id.recycler_view, 0).findViewById(R.id.layout).performClick();

        Intent slots = nextScreen(markets);
        assertEquals("Main Starline", slots.getStringExtra("market"));
        starline_timings timings = follow(slots, starline_timings.class);
        // The rates come in a reply separate from the slot list, so the test waits until the view
        // has text before comparing.
        await("the rates", () -> timings.singleRateView.getText().length() > 0);
        assertEquals("10 ka 95", timings.singleRateView.getText().toString());
        assertEquals("10 ka 7000", timings.triplePanaRateView.getText().toString());
        assertEquals(6, timings.timingsList.getAdapter().getItemCount());
        click(timings, R.id.overlay_open);
        assertTrue(textOf(timings), textOf(timings).contains("10:00 AM\n128-1\n"));

        row(timings, R.id.timings_list, 2).findViewById(R.id.layout).performClick();
        starline_games games = follow(nextScreen(timings), starline_games.class);
        click(games, R.id.single_digit);
        Intent bet = nextScreen(games);
        assertEquals(main_bulk.class.getName(), bet.getComponent().getClassName());
        assertEquals("Main Starline", bet.getStringExtra("market"));
        assertEquals("02:00 PM", bet.getStringExtra("timing"));
        // Starline bets hand on open_av "0", unlike the "1" that the market tile gives before its
        // open.
        assertEquals("0", bet.getStringExtra("open_av"));
        assertEquals(DIGITS, bet.getSerializableExtra("list"));
    }

    @Test
    public void playJackpotListsTheMarketsWithRatesAndAnOpenOneLeadsToItsGames() {
        // At 19:00 FARIDABAD, row 0, is closed (its 06:00 PM time has passed, as the closed-dialog
        // test shows), so row 1 is the one that opens.
        server.state.now = LocalTime.of(19, 0);
        server.state.jackpot.get(0).jodi = "47";
        MainActivity2 home = launch(MainActivity2.class);
        click(home, R.id.play_starline2);

        DelhiJodiMarkets jackpot = follow(nextScreen(home), DelhiJodiMarkets.class);
        await("the rates", () -> jackpot.jodiRateText.getText().length() > 0);
        assertEquals("10 ka 950", jackpot.jodiRateText.getText().toString());
        assertTrue(textOf(jackpot), textOf(jackpot).contains("FARIDABAD\n47\n"));
        row(jackpot, R.id.market_list, 1).findViewById(R.id.layout).performClick();

        Intent games = nextScreen(jackpot);
        assertEquals("GHAZIABAD", games.getStringExtra("market"));
        DelhiGames tiles = follow(games, DelhiGames.class);
        click(tiles, R.id.group_jodi);
        Intent bet = nextScreen(tiles);
        assertEquals(group_jodi.class.getName(), bet.getComponent().getClassName());
        assertEquals("GHAZIABAD", bet.getStringExtra("market"));
        assertEquals("1", bet.getStringExtra("open_av"));
        // Group jodi receives a 100-entry list rather than DIGITS; only its size is checked.
        assertEquals(100, ((ArrayList<?>) bet.getSerializableExtra("list")).size());
    }

    @Test
    public void bazarListsTheDrawsAndAnOpenOneLeadsToItsGames() {
        // At 13:00 row 0 only shows the closed toast, while row 3, the 04:00 PM draw, still opens
        // and goes straight to the starline games without a slot screen.
        server.state.now = LocalTime.of(13, 0);
        bazar bazars = launch(bazar.class);
        row(bazars, R.id.recycler_view, 0).findViewById(R.id.layout).performClick();
        assertEquals("Market is closed for betting", lastToast());

        row(bazars, R.id.recycler_view, 3).findViewById(R.id.layout).performClick();
        Intent games = nextScreen(bazars);
        assertEquals(starline_games.class.getName(), games.getComponent().getClassName());
        assertEquals("Main Starline", games.getStringExtra("market"));
        assertEquals("04:00 PM", games.getStringExtra("timing"));
    }

    @Test
    public void eachTileIsGatedByTheSessionItPlaysIn() {
        // Between KALYAN's open (03:45 PM) and close (05:45 PM): only close-session games take bets.
        server.state.now = LocalTime.of(16, 30);
        MainActivity2 home = launch(MainActivity2.class);
        row(home, R.id.recyclerview, 0).findViewById(R.id.play_game).performClick();
        GameSelection menu = follow(nextScreen(home), GameSelection.class);
        row(menu, R.id.recycler_view, 0).performClick();
        games tiles = follow(nextScreen(menu), games.class);

        // At 16:30 jodi is refused with the closed dialog and starts nothing, while odd-even still
        // opens, with open_av "0".
        click(tiles, R.id.jodi);
        assertTrue(dialogText(), dialogText().startsWith("KALYAN\n03:45 PM\n03:45 PM\n05:45 PM\n05:45 PM"));
        assertNull(shadowOf(tiles).getNextStartedActivity());
        click(tiles, R.id.odd_even);
        Intent bet = nextScreen(tiles);
        assertEquals(OddEven.class.getName(), bet.getComponent().getClassName());
        assertEquals("0", bet.getStringExtra("open_av"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pannaTilesHandOnTheStandardPannaTables() {
        // As thankyou opens the menu after a bet.
        games tiles = launch(games.class, new Intent(RuntimeEnvironment.getApplication(), games.class)
                .putExtra("market", "KALYAN").putExtra("is_open", "1").putExtra("is_close", "1"));
        // The single table has 120 entries and the double table 90, and each panna is listed in
        // one order only: 120 is there but 102 is not, and 100 is there but 001 is not.
        click(tiles, R.id.single_patti);
        List<String> single = new ArrayList<>((List<String>) nextScreen(tiles).getSerializableExtra("list"));
        assertEquals(120, single.size());
        assertTrue(single.containsAll(Arrays.asList("120", "128", "890")));
        assertFalse(single.contains("102"));
        click(tiles, R.id.double_patti);
        List<String> doubles = new ArrayList<>((List<String>) nextScreen(tiles).getSerializableExtra("list"));
        assertEquals(90, doubles.size());
        assertTrue(doubles.containsAll(Arrays.asList("100", "112", "900")));
        assertFalse(doubles.contains("001"));

        // The starline double-patti tile must hand on exactly the same table as the market's.
        starline_games starline = launch(starline_games.class);
        click(starline, R.id.double_patti);
        assertEquals(doubles, nextScreen(starline).getSerializableExtra("list"));
    }

    @Test
    public void aLockedAppShowsTheSessionMessageOverTheMenu() {
        // This sets back the lock that the @Before cleared, so opening the menu must show the
        // locked-session dialog.
        AppLockApplication.isLocked = Boolean.TRUE;
        launch(games.class);
        assertTrue(dialogText(), dialogText().contains("Your session is locked"));
    }

    @Test
    public void closedSlotsAndJackpotMarketsShowTheirClosedDialog() {
        // At 19:00 the 06:00 PM slot (row 4) and the 06:00 PM jackpot market (row 0) are both
        // closed.
        server.state.now = LocalTime.of(19, 0);
        starline_timings timings = launch(starline_timings.class);
        await("the slots", () -> timings.timingsList.getAdapter() != null);
        row(timings, R.id.timings_list, 4).findViewById(R.id.layout).performClick();
        assertTrue(dialogText(), dialogText().startsWith("Main Starline\n06:00 PM\n"));
        assertNull(shadowOf(timings).getNextStartedActivity());

        DelhiJodiMarkets jackpot = launch(DelhiJodiMarkets.class);
        await("the markets", () -> jackpot.marketList.getAdapter() != null);
        row(jackpot, R.id.market_list, 0).findViewById(R.id.layout).performClick();
        assertTrue(dialogText(), dialogText().startsWith("FARIDABAD\n06:00 PM\n"));
        assertNull(shadowOf(jackpot).getNextStartedActivity());
    }

    @Test
    public void notificationSwitchesSubscribeAndUnsubscribe() {
        // Each click flips the starline subscription, and settle lets the reply land before the
        // stored flag is read: "1" after the first click, "0" after the second.
        starline_timings timings = launch(starline_timings.class);
        click(timings, R.id.notification_row);
        settle();
        assertEquals("1", prefs().getString("starline", null));
        click(timings, R.id.notification_row);
        settle();
        assertEquals("0", prefs().getString("starline", null));

        DelhiJodiMarkets jackpot = launch(DelhiJodiMarkets.class);
        click(jackpot, R.id.notification_switch);
        settle();
        assertEquals("1", prefs().getString("delhi", null));
        click(jackpot, R.id.notification_switch);
        settle();
        assertEquals("0", prefs().getString("delhi", null));
    }

    @Test
    public void anUnknownSessionGetsTheExpiredAnswer() {
        // The server does not know this session, so the first request the slot screen sends gets
        // the expired message.
        prefs().edit().putString("session", "gone").commit();
        launch(starline_timings.class);
        await("the error", () -> dialogText().contains("Session expired"));
    }

    /** The view of a list row, once the list has it laid out. */}
