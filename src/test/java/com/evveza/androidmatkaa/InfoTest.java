/*
 * Robolectric tests for the history, results, rates, chart, notification, server-page, chat-video,
 * session-expiry and locked-hub screens, run against a fake server that each test seeds through
 * server.state. Before each test the app is unlocked, a user is signed in, the wallet pref is
 * funded and the server clock is pinned at 09:00, so open bets are accepted and time stamps read
 * "09:00 AM". Helpers place bets through the real bet screen, open a history from the my_bids hub,
 * open its filter dialog and fetch served pages over HTTP. Screens load asynchronously, so each
 * check waits through await or settle, then compares the flattened text of a list (textOf) with an
 * expected string whose dates come from day(n).
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import server.State;

public class InfoTest extends ScreenTest {

    /**
     * Passed as the "list" extra when a single-digit game is played, the same ten entries in the
     * same order the games tile hands over.
     */
    private static final List<String> DIGITS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");

    /**
     * The signed-in server account, kept so tests can add bets and notifications for it straight
     * into server.state without going through the screens.
     */
    private State.User user;

    @Before
    public void unlockedAndSignedIn() {
        // Keeps screens from opening with the session-locked dialog, which would sit over the
        // views the tests click.
        AppLockApplication.isLocked = Boolean.FALSE;
        user = signedIn("9876543210");
        // Gives the bets placed through the bet screen a balance to draw on.
        prefs().edit().putString("wallet", "1000").commit();
        // KALYAN and MILAN DAY take open bets until the afternoon.
        server.state.now = LocalTime.of(9, 0);
    }

    /**
     * Formats with an English locale, so the three-letter month matches the app's rows whatever
     * the device default is; day(0) is today and day(3) three days back.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    private static int rows(RecyclerView list) {
        // Returns 0 while no adapter is set, so await conditions can poll a list before its data
        // has arrived without a null dereference.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Plays one number on a main market through the bet screen, as its games tile opens it (BetTest). */
    private static void bet(String market, String game, List<String> numbers, String number, String amount) {
        // The extras copy what the games tile sends; the intent is built on the application
        // context, which is why it is marked as a new task.
        single_bet screen = launch(single_bet.class, new Intent(RuntimeEnvironment.getApplication(), single_bet.class)
                .putExtra("market", market).putExtra("game", game).putExtra("list", new ArrayList<>(numbers))
                .putExtra("open_av", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        type(screen, R.id.number, number);
        type(screen, R.id.amount, amount);
        click(screen, R.id.add);
        click(screen, R.id.submit);
        // The screen's submit only opens a confirmation dialog; the bet is placed when that
        // dialog's own submit is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Reaching thankyou is the sign that the server accepted the bet, so a rejected bet fails
        // here rather than later in the history checks.
        assertEquals(thankyou.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    private static GameHistory history(int button) {
        my_bids hub = launch(my_bids.class);
        click(hub, button);
        // The hub starts GameHistory with the type and filter extras tied to the button; follow
        // launches that exact intent.
        GameHistory history = follow(nextScreen(hub), GameHistory.class);
        // betsAdapter is only set once the first page of bids has arrived, so the caller can count
        // rows straight away.
        await("the bids", () -> history.betsAdapter != null);
        return history;
    }

    private static Dialog openFilter(GameHistory history) {
        click(history, R.id.filter);
        // Lets the click's work finish so getLatestDialog returns the filter dialog and not an
        // earlier one.
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private static String page(String address) throws Exception {
        // Reads the page the fake server serves at that address and decodes it as UTF-8 so HTML
        // can be matched as text.
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void eachHubButtonOpensItsHistory() {
        my_bids hub = launch(my_bids.class);
        // A LinkedHashMap keeps the buttons in insertion order; each value holds the expected
        // screen's simple name, its "type" extra and its "filter" extra, with null where no filter
        // is sent.
        Map<Integer, String[]> buttons = new LinkedHashMap<>();
        buttons.put(R.id.main_bid_history, new String[] {"GameHistory", "main", null});
        buttons.put(R.id.main_result_history, new String[] {"ResultHistory", "main", null});
        buttons.put(R.id.starline_bid_history, new String[] {"GameHistory", "starline", null});
        buttons.put(R.id.starline_win_history, new String[] {"GameHistory", "starline", "win"});
        buttons.put(R.id.starline_result_history, new String[] {"ResultHistory", "starline", null});
        buttons.put(R.id.jackpot_bid_history, new String[] {"GameHistory", "jackpot", null});
        buttons.put(R.id.jackpot_win_history, new String[] {"GameHistory", "jackpot", "win"});
        for (Map.Entry<Integer, String[]> button : buttons.entrySet()) {
            click(hub, button.getKey());
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // one started by its own click.
            Intent next = shadowOf(hub).getNextStartedActivity();
            String[] expected = button.getValue();
            assertEquals(getClass().getPackage().getName() + "." + expected[0], next.getComponent().getClassName());
            // Comparing whole arrays checks a missing "filter" extra as null and prints all three
            // fields together when one differs.
            assertArrayEquals(expected, new String[] {expected[0], next.getStringExtra("type"), next.getStringExtra("filter")});
        }
        assertFalse(hub.isFinishing());
        // Passbook is the one button here that also finishes the hub, which is why isFinishing is
        // checked on both sides of this click.
        click(hub, R.id.passbook);
        assertEquals(passbook.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void bidHistoryListsTheBetsPlacedAndTheFilterNarrowsIt() {
        bet("KALYAN", "single", DIGITS, "5", "50");
        List<String> jodis = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            // %02d pads to two digits, giving "00" through "99" for the jodi game.
            jodis.add(String.format("%02d", i));
        }
        bet("MILAN DAY", "jodi", jodis, "42", "25");

        GameHistory history = history(R.id.main_bid_history);
        assertEquals("Main bid history", ((TextView) history.findViewById(R.id.title)).getText().toString());
        assertEquals(2, rows(history.recyclerView));
        String bids = textOf(history.recyclerView);
        // Newest first: the MILAN DAY jodi, placed second, heads the list, and its fields are
        // followed directly by the KALYAN single, whose game reads "Single (open)".
        assertTrue(bids, bids.startsWith("MILAN DAY\nJodi\n" + day(0) + "\n09:00 AM\n2\n42\n25\nKALYAN\nSingle (open)\n"));

        // Only the Jodi game.
        Dialog filter = openFilter(history);
        ((CheckBox) filter.findViewById(R.id.second_filter)).setChecked(true);
        // Applying the filter refetches the bids, so the row count is polled instead of read at
        // once.
        filter.findViewById(R.id.submit).performClick();
        await("the jodi bid", () -> rows(history.recyclerView) == 1);
        assertTrue(textOf(history.recyclerView).startsWith("MILAN DAY\nJodi\n"));

        // Every game, only the KALYAN market.
        filter = openFilter(history);
        ((CheckBox) filter.findViewById(R.id.second_filter)).setChecked(false);
        RecyclerView markets = filter.findViewById(R.id.recycler);
        // The filter lists the markets in the server's order, so child 0 is KALYAN.
        assertEquals("KALYAN\nMILAN DAY\nMAIN BAZAR\n", textOf(markets));
        markets.getChildAt(0).findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.submit).performClick();
        await("KALYAN's bid", () -> textOf(history.recyclerView).startsWith("KALYAN\nSingle (open)\n"));
        assertEquals(1, rows(history.recyclerView));
    }

    @Test
    public void winHistoryTheResultChoiceAndACancelledFilter() {
        // Four bets are seeded directly: a starline win paying 95, a starline loss, a KALYAN win
        // on a main market and a GALI jodi with no status, so each history has a bet of another
        // kind that it must leave out.
        State.Bet won = server.state.addBet(user, "Main Starline", "Single", "10:00 AM", "4", 10);
        won.status = "win";
        won.winAmount = 95;
        server.state.addBet(user, "Main Starline", "Single Patti", "12:00 PM", "123", 10).status = "loss";
        server.state.addBet(user, "KALYAN", "Single", "open", "4", 10).status = "win";
        server.state.addBet(user, "GALI", "Jodi", "11:00 PM", "19", 10);

        GameHistory wins = history(R.id.starline_win_history);
        assertEquals("Starline win history", ((TextView) wins.findViewById(R.id.title)).getText().toString());
        // The KALYAN win is also "win", yet only the starline one shows, so the win history keeps
        // to its own type.
        assertEquals(1, rows(wins.recyclerView));
        // The row ends with the count, the number 4, the amount 10 and "Won 95".
        assertTrue(textOf(wins.recyclerView), textOf(wins.recyclerView).endsWith("\n1\n4\n10\nWon 95\n"));

        GameHistory jackpot = history(R.id.jackpot_bid_history);
        // GALI is the only market of this kind among the seeded bets, and its row shows the game
        // with the bet's time in brackets.
        assertEquals(1, rows(jackpot.recyclerView));
        assertTrue(textOf(jackpot.recyclerView).startsWith("GALI\nJodi (11:00 PM)\n"));

        GameHistory starline = history(R.id.starline_bid_history);
        assertEquals(2, rows(starline.recyclerView));
        Dialog filter = openFilter(starline);
        ((Spinner) filter.findViewById(R.id.filter_view)).setSelection(2);
        // Spinner index 2 keeps only lost bets, leaving the 12:00 PM Single Patti on 123.
        filter.findViewById(R.id.submit).performClick();
        await("the lost bid", () -> rows(starline.recyclerView) == 1);
        assertTrue(textOf(starline.recyclerView).endsWith("\n123\n10\nLost\n"));

        // Closing or cancelling the dialog puts back the filter last applied.
        for (int way = 0; way < 2; way++) {
            // Pass 0 leaves through the Cancel button and pass 1 through Dialog.cancel, as back or
            // an outside tap would.
            filter = openFilter(starline);
            CheckBox single = filter.findViewById(R.id.first_filter);
            single.setChecked(true);
            RecyclerView markets = filter.findViewById(R.id.recycler);
            markets.getChildAt(0).findViewById(R.id.checkbox).performClick();
            if (way == 0) {
                filter.findViewById(R.id.cancel).performClick();
            } else {
                filter.cancel();
            }
            settle();
            assertFalse(filter.isShowing());
            assertFalse(single.isChecked());
            // The first market's tick is undone in the adapter's model, not just on screen, and
            // the list still holds the single lost bid.
            assertFalse(starline.historyAdapter.items.get(0).flag);
            assertEquals(1, rows(starline.recyclerView));
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 1; i <= 25; i++) {
            // Amounts run 1 to 25, so the newest bet, and the first row, has amount 25; numbers
            // cycle through i % 10.
            server.state.addBet(user, "KALYAN", "Single", "open", String.valueOf(i % 10), i);
        }
        GameHistory history = history(R.id.main_bid_history);
        // The first page holds 20 of the 25 bids.
        assertEquals(20, rows(history.recyclerView));
        assertTrue(textOf(history.recyclerView).startsWith("KALYAN\nSingle (open)\n" + day(0) + "\n09:00 AM\n25\n"));

        // Reaching the last loaded row, index 19, fetches the next page, which brings the
        // remaining 5 for 25 rows.
        history.recyclerView.scrollToPosition(19);
        await("the second page", () -> rows(history.recyclerView) == 25);
        history.recyclerView.scrollToPosition(24);
        // Scrolling to the end again adds nothing, because the short second page marked lastPage.
        settle();
        assertEquals(25, rows(history.recyclerView));
        assertTrue(history.lastPage);
    }

    @Test
    public void resultHistoryShowsTodaysResultsThenEarlierDays() {
        // Gives today's KALYAN a declared result, so today contributes one row ahead of the three
        // earlier days.
        server.state.markets.get(0).openPanna = "123";
        server.state.markets.get(0).closePanna = "456";
        my_bids hub = launch(my_bids.class);
        click(hub, R.id.main_result_history);
        ResultHistory main = follow(nextScreen(hub), ResultHistory.class);
        await("the results", () -> rows(main.recyclerView) > 0);
        // Today's KALYAN, then the three markets of each of the three days before.
        assertEquals(10, rows(main.recyclerView));
        String results = textOf(main.recyclerView);
        // The middle pair is the digit sums mod 10: 1+2+3=6 and 4+5+6=15 gives 5, so "65"; for the
        // day before, 2+3+4=9 and 7+8+0=15 gives 5, so "95".
        assertTrue(results, results.startsWith("KALYAN (" + day(0) + ")\n123-65-456\nKALYAN (" + day(1) + ")\n234-95-780\n"));

        server.state.starline.get(0).panna = "590";
        click(hub, R.id.starline_result_history);
        ResultHistory starline = follow(nextScreen(hub), ResultHistory.class);
        await("the results", () -> rows(starline.recyclerView) > 0);
        // A starline row has one digit after the panna: 5+9+0=14, giving 4.
        assertTrue(textOf(starline.recyclerView).startsWith("Main Starline 10:00 AM (" + day(0) + ")\n590-4\n"));
    }

    @Test
    public void ratesAreTheServersRates() {
        // Three entries are overridden; every other line on the screen shows the server's stock
        // rate, so both kinds are checked.
        server.state.rates.put("single", "10 ka 90");
        server.state.starlineRates.put("single_pana", "10 ka 1500");
        server.state.jackpotRates.put("jodi", "10 ka 900");
        rate screen = launch(rate.class);
        // singleText fills only when the rates reply arrives, so its length is polled before the
        // screen is read.
        await("the rates", () -> screen.singleText.getText().length() > 0);
        String rates = textOf(screen);
        assertTrue(rates, rates.contains("Main markets\nSingle - 10 ka 90\nJodi - 10 ka 950\nSingle Panna - 10 ka 1400\n"));
        assertTrue(rates, rates.contains("Half Sangam - 10 ka 10000\nFull Sangam - 10 ka 100000\nSP - 10 ka 1400\n"));
        assertTrue(rates, rates.contains("Starline\nSingle - 10 ka 95\nSingle Panna - 10 ka 1500\n"));
        assertTrue(rates, rates.contains("Delhi jodi\nSingle - 10 ka 95\nJodi - 10 ka 900\n"));
    }

    @Test
    public void aChartButtonOpensTheChartPageOfItsMarket() throws Exception {
        chart_menu menu = launch(chart_menu.class);
        // Each market row carries a Jodi and a Panel button.
        await("the markets", () -> rows(menu.recyclerView) == 3);
        assertEquals("KALYAN\nJodi\nPanel\nMILAN DAY\nJodi\nPanel\nMAIN BAZAR\nJodi\nPanel\n", textOf(menu.recyclerView));
        // Child 1 is MILAN DAY; its space is sent as "+" in the chart address.
        menu.recyclerView.getChildAt(1).findViewById(R.id.jodi).performClick();
        charts chart = follow(nextScreen(menu), charts.class);
        String href = AppHelper.BASE_URL + "/results/jodi/MILAN+DAY";
        assertEquals(href, shadowOf(chart.webView).getLastLoadedUrl());
        String jodis = page(href);
        assertTrue(jodis, jodis.contains("<h3>MILAN DAY Jodi Chart</h3>"));
        // Earlier days come first in the table: three days back with 80, then two days back with
        // 90.
        assertTrue(jodis, jodis.contains("<td>" + day(3) + "</td><td>80</td></tr><tr><td>" + day(2) + "</td><td>90</td>"));

        // A home market row's chart: today's result comes last.
        server.state.markets.get(0).openPanna = "123";
        MainActivity2 home = launch(MainActivity2.class);
        RecyclerView markets = home.findViewById(R.id.recyclerview);
        await("the markets", () -> rows(markets) == 3);
        markets.getChildAt(0).findViewById(R.id.game_time).performClick();
        charts panel = follow(nextScreen(home), charts.class);
        String panels = page(shadowOf(panel.webView).getLastLoadedUrl());
        assertTrue(panels, panels.contains("<h3>KALYAN Panel Chart</h3>"));
        assertTrue(panels, panels.endsWith("<td>" + day(0) + "</td><td>123</td><td>6*</td><td>***</td></tr></table></body></html>"));
    }

    @Test
    public void notificationsAreListedAndReadingThemClearsTheHomeBadge() {
        server.state.notify(user, "Diwali bonus", "10% extra on deposits today");
        server.state.notify(user, "Results", "KALYAN result declared");
        MainActivity2 home = launch(MainActivity2.class);
        await("the badge", () -> home.findViewById(R.id.new_notification).getVisibility() == View.VISIBLE);

        click(home, R.id.new_notification);
        Notifications list = follow(nextScreen(home), Notifications.class);
        await("the notifications", () -> rows(list.recyclerView) == 2);
        String shown = textOf(list.recyclerView);
        assertTrue(shown, shown.startsWith("Results\nKALYAN result declared\n" + day(0) + " 09:00 AM\nDiwali bonus\n"));
        // Opening the list records the count seen, 2, in the new_notification pref.
        assertEquals("2", prefs().getString("new_notification", null));

        MainActivity2 again = launch(MainActivity2.class);
        // The refresh view turns visible once the home reply is in, so the badge is read only
        // after the counts are compared.
        await("the home reply", () -> again.findViewById(R.id.swiperefresh).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, again.findViewById(R.id.new_notification).getVisibility());
    }

    @Test
    public void theRulesTheNoticeAndTheVideosAreTheServersPages() {
        server.state.gameRules = "<p>Play before the market closes.</p>";
        howot rules = launch(howot.class);
        await("the rules", () -> shadowOf(rules.webView).getLastLoadDataWithBaseURL() != null);
        // The rules arrive as HTML and are shown through loadDataWithBaseURL unchanged.
        assertEquals("<p>Play before the market closes.</p>", shadowOf(rules.webView).getLastLoadDataWithBaseURL().data);

        server.state.notice = "<p>Withdrawals are paid by 8 PM.</p>";
        Notifications notifications = launch(Notifications.class);
        click(notifications, R.id.notice);
        notice notice = follow(nextScreen(notifications), notice.class);
        await("the notice", () -> shadowOf(notice.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Withdrawals are paid by 8 PM.</p>", shadowOf(notice.webView).getLastLoadDataWithBaseURL().data);

        server.state.videos.add(new String[] {"Starline tips", "https://example.org/videos/starline.mp4"});
        Videos videos = launch(Videos.class);
        await("the videos", () -> shadowOf(videos.webView).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(videos.webView).getLastLoadDataWithBaseURL().data;
        // Each video becomes a heading followed by an HTML5 video element pointing at its address.
        assertTrue(page, page.contains("<h4>Starline tips</h4><video controls width=\"100%\" src=\"https://example.org/videos/starline.mp4\">"));
        click(videos, R.id.back);
        assertTrue(videos.isFinishing());
    }

    @Test
    public void aChatVideoOpensThePlayerWithItsAddress() throws Exception {
        ChatScreen chat = launch(ChatScreen.class);
        // A throwaway file with an .mp4 extension stands in for the picked clip; it is deleted
        // when the JVM exits.
        File video = File.createTempFile("clip", ".mp4");
        video.deleteOnExit();
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Files.write(video.toPath(), bytes);
        // Registers the extension so the picked file resolves to video/mp4 and the chat treats it
        // as a video.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        click(chat, R.id.attach);
        ShadowActivity.IntentForResult picker = startedForResult(chat);
        // Answers the picker the attach button started, as if the user had chosen the file.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        RecyclerView messages = chat.findViewById(R.id.recyclerview);
        // Waits for the row to be both in the adapter and laid out as a child, since the click
        // below needs the bound view.
        await("the video", () -> rows(messages) == 1 && messages.getChildCount() == 1);

        messages.getChildAt(0).findViewById(R.id.videoView).performClick();
        PlayerActivity player = follow(nextScreen(chat), PlayerActivity.class);
        // The player's address is BASE_URL plus the path the server gave the uploaded message.
        String address = AppHelper.BASE_URL + chat.messages.get(0).filePath;
        assertEquals(address, player.getIntent().getStringExtra("video_url"));
        assertEquals(address, shadowOf(player.videoView).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
        try (InputStream served = new URL(address).openStream()) {
            // Downloading from that address returns the exact bytes written, so the upload reached
            // the server intact.
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    @Test
    public void anExpiredSessionEndsAtSplashOnEveryScreen() {
        // Each of these screens asks the server for data on launch and must react to an expired
        // session.
        List<Intent> screens = Arrays.asList(
                new Intent(RuntimeEnvironment.getApplication(), GameHistory.class).putExtra("type", "main"),
                new Intent(RuntimeEnvironment.getApplication(), ResultHistory.class).putExtra("type", "main"),
                new Intent(RuntimeEnvironment.getApplication(), chart_menu.class),
                new Intent(RuntimeEnvironment.getApplication(), rate.class),
                new Intent(RuntimeEnvironment.getApplication(), howot.class),
                new Intent(RuntimeEnvironment.getApplication(), Notifications.class));
        for (Intent intent : screens) {
            prefs().edit().putString("session", "gone").commit();
            Activity screen = launch(intentClass(intent), intent);
            // Used as the assertion message so a failure names the screen.
            String name = intent.getComponent().getShortClassName();
            await(name + "'s session dialog", () -> dialogText().contains("Session expired"));
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
            assertEquals(name, splash.class.getName(), nextScreen(screen).getComponent().getClassName());
            assertNull(prefs().getString("session", null));
        }
    }

    @SuppressWarnings("unchecked")
    static Class<Activity> intentClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class is a broken test setup, so it is rethrown unchecked instead of being
            // declared.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aLockedHubAsksForTheMpinAndAskedAgainWhileStillLocked() {
        AppLockApplication.isLocked = Boolean.TRUE;
        my_bids hub = launch(my_bids.class);
        assertTrue(dialogText(), dialogText().contains(hub.getString(R.string.session_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing the dialog starts LockScreen for a result and leaves no dialog behind.
        ShadowActivity.IntentForResult lock = startedForResult(hub);
        assertEquals(LockScreen.class.getName(), lock.intent.getComponent().getClassName());
        assertEquals("", dialogText());
        // A RESULT_OK with no data does not unlock the app, so the hub asks again.
        shadowOf(hub).receiveResult(lock.intent, Activity.RESULT_OK, null);
        assertTrue(dialogText(), dialogText().contains(hub.getString(R.string.session_message)));

        // The bid history's session message also closes the history.
        GameHistory history = launch(GameHistory.class, new Intent(RuntimeEnvironment.getApplication(), GameHistory.class).putExtra("type", "main"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(LockScreen.class.getName(), startedForResult(history).intent.getComponent().getClassName());
        // Unlike the hub, the history finishes itself once it has started the lock check.
        assertTrue(history.isFinishing());
    }
}
