/*
 * Checks the two home screens against the test server: market rows and their state, live results,
 * badges, a popup, the drawer and menu links, the notification and dark-mode switches, back
 * handling, expired sessions and the market countdown. home() signs in, clears the lock flag and
 * launches the screen; reopen() launches it again for tests that change server state between
 * visits. Both wait until the list replaces the loading view. server.state.now sets the server
 * clock before a launch, and decides which markets run and whether live results show.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import app.ui.AppLockApplication;
import app.ui.ResultAdapter;
import cn.iwgang.countdownview.CountdownView;

public class HomeTest extends ScreenTest {

    private MainActivity2 home() {
        signedIn("9876543210");
        // The lock flag is static, so each test that must reach the home content resets it before
        // launching.
        AppLockApplication.isLocked = false;
        return reopen();
    }

    private MainActivity2 reopen() {
        // Each call starts a new activity and returns it; views of an earlier instance keep their
        // old content.
        MainActivity2 home = launch(MainActivity2.class);
        // The list replaces the loading GIF once the reply is handled.
        await("the home reply", () -> home.findViewById(R.id.swiperefresh).getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void homeShowsMarketsWithTheirStateAndTheWallet() {
        // At 15:00, with an open panna set on the first market, that market's row shows it
        // followed by starred parts and the running text.
        server.state.now = LocalTime.of(15, 0);
        server.state.markets.get(0).openPanna = "123";
        MainActivity2 home = home();
        RecyclerView markets = home.findViewById(R.id.recyclerview);
        assertEquals(3, markets.getAdapter().getItemCount());
        String screen = textOf(home);
        assertTrue(screen, screen.contains("KALYAN\n123-6*-***\nRunning for today"));
        assertTrue(screen, screen.contains("MILAN DAY\n***-**-***\nRunning for today"));
        assertTrue(screen, screen.contains("03:45 PM"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageSlider).getVisibility());
        // The wallet balance from the reply is cached in the preferences as a string.
        assertEquals("1000", prefs().getString("wallet", null));
    }

    @Test
    public void firstReplyHandsOverTheUsersSettingsOnce() {
        server.State.User user = signedIn("9876543210");
        // With code and setting_hash removed, the reply delivers the user's code. The app stores
        // that code and also "1-" plus the code as the hash.
        prefs().edit().remove("code").remove("setting_hash").commit();
        AppLockApplication.isLocked = false;
        launch(MainActivity2.class);
        await("the settings", () -> user.code.equals(prefs().getString("code", null)));
        assertEquals("1-" + user.code, prefs().getString("setting_hash", null));
    }

    @Test
    public void liveResultsBadgeAndPendingChatCountFollowTheServer() {
        server.state.now = LocalTime.of(15, 0);
        MainActivity2 home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.liveview).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerviewlive)).getAdapter().getItemCount());
        // With nothing pending on the server, both badges start INVISIBLE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.new_notification).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.pending_msg_count).getVisibility());

        // The server now reports a new notification and two pending messages, and at 9:00 no live
        // result shows. The fresh launch must reflect all three changes.
        server.state.user("9876543210").newNotification = true;
        server.state.user("9876543210").pendingMessages = 2;
        server.state.now = LocalTime.of(9, 0);
        MainActivity2 again = reopen();
        assertEquals(View.VISIBLE, again.findViewById(R.id.new_notification).getVisibility());
        assertEquals("2", ((TextView) again.findViewById(R.id.pending_msg_count)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.liveview).getVisibility());
    }

    @Test
    public void popupMessageIsShownOncePerId() {
        // A popup is an id, an empty second field and the text. Once shown, msg plus the id is
        // stored as done.
        server.state.popup = new String[] {"7", "", "Diwali bonus today"};
        home();
        assertTrue(dialogText(), dialogText().contains("Diwali bonus today"));
        assertEquals("done", prefs().getString("msg7", null));
        // The first dialog is dismissed; on the second launch the stored msg7 key stops the popup
        // from showing again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        launch(MainActivity2.class);
        settle();
        assertEquals("", dialogText());
    }

    @Test
    public void drawerAndMenuEntriesOpenTheirScreens() {
        MainActivity2 home = home();
        // Entries are checked in insertion order. The passbook, funds and notification entries
        // each appear twice under different views, and both views open the same screen.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.profile, Settings.class);
        entries.put(R.id.wallet, Wallet.class);
        entries.put(R.id.game_history, my_bids.class);
        entries.put(R.id.game_rate, rate.class);
        entries.put(R.id.add_points, deposit_money.class);
        entries.put(R.id.withdraw_points, withdraw.class);
        entries.put(R.id.bank_details, WithdrawDetails.class);
        entries.put(R.id.how_to_play, howot.class);
        entries.put(R.id.transfer_coins, TransferCoin.class);
        entries.put(R.id.mpin, LockScreenReset.class);
        entries.put(R.id.passbook_nav, passbook.class);
        entries.put(R.id.passbook, passbook.class);
        entries.put(R.id.chart, chart_menu.class);
        entries.put(R.id.my_bids, my_bids.class);
        entries.put(R.id.funds_nav, funds.class);
        entries.put(R.id.funds, funds.class);
        entries.put(R.id.videos, Videos.class);
        entries.put(R.id.idea, SubmitIdea.class);
        entries.put(R.id.support, ChatScreen.class);
        entries.put(R.id.refer, earn.class);
        entries.put(R.id.not_view, Notifications.class);
        entries.put(R.id.not_ic, Notifications.class);
        entries.put(R.id.add_money, deposit_money.class);
        entries.put(R.id.withdraw, withdraw.class);
        entries.put(R.id.wallet_view, deposit_money.class);
        entries.put(R.id.play_starline, starline_timings.class);
        entries.put(R.id.play_starline2, DelhiJodiMarkets.class);
        entries.put(R.id.starline_markets, starline_markets.class);
        entries.put(R.id.bazar, bazar.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            // The market rows have a "chart" view too: the bottom bar's is the screen's own.
            (entry.getKey() == R.id.chart ? home.chartLayout : home.findViewById(entry.getKey())).performClick();
            // Each click's started intent is taken off the queue, so every entry is checked only
            // against its own launch. A click that starts nothing yields null and fails under the
            // view's resource name.
            Intent next = shadowOf(home).getNextStartedActivity();
            String name = home.getResources().getResourceEntryName(entry.getKey());
            assertEquals(name, entry.getValue().getName(), next == null ? null : next.getComponent().getClassName());
        }
        // The help link is built from the stored number with +91 in front.
        prefs().edit().putString("whatsapp", "9000000001").commit();
        click(home, R.id.whatsapp);
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("http://wa.me/+919000000001", help.getDataString());
    }

    @Test
    public void resultSwitchSubscribesAndUnsubscribes() {
        MainActivity2 home = home();
        SwitchCompat result = home.findViewById(R.id.resultNotification);
        // setChecked fires the switch's listener just as a click would. settle runs the follow-up
        // work, which stores "1" or "0".
        result.setChecked(true);
        settle();
        assertEquals("1", prefs().getString("result", null));
        result.setChecked(false);
        settle();
        assertEquals("0", prefs().getString("result", null));
    }

    @Test
    public void darkModeSwitchTurnsTheNightModeOn() {
        // No slider: the test host recreates the screen twice over (a device merges the two), and the first
        // copy's late reply would load an image into a destroyed screen.
        server.state.sliderImages.clear();
        MainActivity2 home = home();
        assertEquals(View.GONE, home.findViewById(R.id.imageSlider).getVisibility());
        assertFalse(((SwitchCompat) home.findViewById(R.id.dark_switch)).isChecked());
        // The click stores dark_mode as "1" and sets the process-wide default night mode. That
        // setting outlives the test, so it is set back to NO afterwards.
        click(home, R.id.dark_switch);
        assertEquals("1", prefs().getString("dark_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void backTwiceOffersToExit() {
        MainActivity2 home = home();
        // The first back press shows no dialog; the second opens an exit dialog whose yes button
        // finishes the screen.
        home.onBackPressed();
        assertEquals("", dialogText());
        home.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void expiredSessionRestartsAtSplash() {
        signedIn("9876543210");
        // An unknown session string makes the server answer Session expired. Closing that dialog
        // clears the session and opens splash.
        prefs().edit().putString("session", "gone").commit();
        AppLockApplication.isLocked = false;
        MainActivity2 home = launch(MainActivity2.class);
        await("the session dialog", () -> dialogText().contains("Session expired"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(splash.class.getName(), nextScreen(home).getComponent().getClassName());
        assertNull(prefs().getString("session", null));
    }

    @Test
    public void secondHomeShowsTheSameThroughItsOwnListeners() {
        signedIn("9876543210");
        AppLockApplication.isLocked = false;
        // This home screen fills its own balance TextView, and the balance reaching 1000 marks the
        // reply as handled. Each entry and the logout button have their own listeners here.
        MainActivity home = launch(MainActivity.class);
        TextView balance = home.findViewById(R.id.balance);
        await("the home reply", () -> balance.getText().toString().equals("1000"));
        assertTrue(textOf(home).contains("MAIN BAZAR"));
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.wallet, Wallet.class);
        entries.put(R.id.add_money, deposit_money.class);
        entries.put(R.id.support, ChatScreen.class);
        entries.put(R.id.passbook, passbook.class);
        entries.put(R.id.bank_details, WithdrawDetails.class);
        entries.put(R.id.not_view, Notifications.class);
        entries.put(R.id.play_starline2, DelhiJodiMarkets.class);
        entries.put(R.id.starline_markets, starline_markets.class);
        entries.put(R.id.bazar, bazar.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            click(home, entry.getKey());
            assertEquals(home.getResources().getResourceEntryName(entry.getKey()), entry.getValue().getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(home, R.id.logout);
        assertEquals(splash.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A running market's row counts down to its close in any language, and stops once its view shows a closed one. */
    @Test
    public void aRunningRowCountsDownInAnyLanguageAndARecycledClosedRowStops() {
        signedIn("9876543210");
        AppLockApplication.isLocked = false;
        MainActivity2 home = launch(MainActivity2.class);
        Locale language = Locale.getDefault();
        // The default locale is switched to one whose AM and PM words differ. The row's times must
        // still give a countdown, and finally restores the locale for later tests.
        Locale.setDefault(Locale.CHINA);
        try {
            // Six parallel lists describe two rows with the same hours, 10:00 AM to 11:59 PM. The
            // rows differ only in their "1" and "0" flags.
            ResultAdapter adapter = new ResultAdapter(home, list("KALYAN", "MILAN DAY"), list("***", "***"), list("1", "0"),
                    list("10:00 AM", "10:00 AM"), list("11:59 PM", "11:59 PM"), list("1", "0"));
            // One holder is bound to row 0 and then rebound to row 1, as recycling would do.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(home.findViewById(R.id.recyclerview), 0);
            CountdownView timer = row.itemView.findViewById(R.id.timer);
            adapter.onBindViewHolder(row, 0);
            // Idling the main looper lets the timer start before its remaining time is read.
            shadowOf(home.getMainLooper()).idle();
            assertTrue(timer.getRemainTime() > 0);

            adapter.onBindViewHolder(row, 1);
            long left = timer.getRemainTime();
            // After the rebind to the closed row, three seconds of looper time must leave the
            // remaining time unchanged.
            shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(left, timer.getRemainTime());
        } finally {
            Locale.setDefault(language);
        }
    }

    private static ArrayList<String> list(String... items) {
        // Copies into an ArrayList, the type handed to the adapter's constructor.
        return new ArrayList<>(Arrays.asList(items));
    }
}
