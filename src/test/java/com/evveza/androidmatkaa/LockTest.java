/*
 * Robolectric tests of the MPIN app lock: the LockScreen check, the session dialog on locked
 * screens, changing the MPIN with LockScreenReset, locking after time in the background, the
 * language choice, and the recover and logout wipes. The MPIN and the "is_pin_asked" flag sit in
 * shared prefs, while AppLockApplication.isLocked is a static flag shared by every screen, so
 * tests set it explicitly whenever they need a known state. A locked screen shows a session
 * dialog; closing it starts LockScreen for a result, and the helpers pass that check and hand its
 * result back to the screen that asked.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.naseeb.live.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;

public class LockTest extends ScreenTest {

    /**
     * A substring of the session dialog's text, so the check does not depend on the rest of the
     * message.
     */
    private static final String SESSION_TEXT = "Your session is locked";

    private static void storeMpin(String mpin) {
        // Marking the PIN as already asked makes LockScreen compare entries against it instead of
        // storing the first entry as a new PIN.
        prefs().edit().putString("mpin", mpin).putString("is_pin_asked", "true").commit();
    }

    private static LockScreen lockCheck() {
        return launch(LockScreen.class);
    }

    private static void enter(LockScreen lock, String pin) {
        type(lock, R.id.pin, pin);
        click(lock, R.id.submit);
    }

    /** Closes the session dialog and returns the lock check it launched for a result. */
    private static ShadowActivity.IntentForResult closeSessionDialog(Activity screen) {
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        ShadowActivity.IntentForResult check = startedForResult(screen);
        assertEquals(LockScreen.class.getName(), check.intent.getComponent().getClassName());
        // Only the splash's cold-start check carries "starting"; a check started from a screen has
        // no such extra and so must return a result.
        assertFalse(check.intent.hasExtra("starting"));
        return check;
    }

    /** Passes the lock check with the right MPIN and hands its result back to the screen that asked. */
    private static void passLockCheck(Activity screen, ShadowActivity.IntentForResult check, String mpin) {
        LockScreen lock = launch(LockScreen.class, check.intent);
        enter(lock, mpin);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertEquals("lock_passed", shadowOf(lock).getResultIntent().getStringExtra("result"));
        shadowOf(screen).receiveResult(check.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        // Runs the posted main-thread work so the screen's reaction to the result is done before
        // the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coldStartWithTheRightMpinOpensTheHome() {
        signedIn("9876543210");
        Intent check = nextScreen(launch(splash.class));
        // With "starting" set to "1", a passed check opens the home itself instead of returning to
        // a caller.
        assertEquals("1", check.getStringExtra("starting"));
        LockScreen lock = follow(check, LockScreen.class);
        enter(lock, "1234");
        assertFalse(AppLockApplication.isLocked);
        MainActivity2 home = follow(nextScreen(lock), MainActivity2.class);
        assertTrue(lock.isFinishing());
        assertFalse(dialogText(), dialogText().contains(SESSION_TEXT));
        assertFalse(home.isFinishing());
    }

    @Test
    public void lockedHomeAsksTheMpinAndGetsLockPassedBack() {
        signedIn("9876543210");
        MainActivity2 home = launch(MainActivity2.class);
        assertTrue(dialogText(), dialogText().contains(SESSION_TEXT));
        passLockCheck(home, closeSessionDialog(home), "1234");
        assertFalse(AppLockApplication.isLocked);
        assertEquals("", dialogText());
    }

    @Test
    public void wrongAndEmptyMpinKeepTheLock() {
        storeMpin("1234");
        LockScreen lock = lockCheck();
        enter(lock, "9999");
        assertTrue(dialogText(), dialogText().contains("MPin does not match !!"));
        // A wrong PIN clears the field so the next try starts empty.
        assertEquals("", lock.pinInput.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // An empty entry is ignored: no dialog, the screen stays open and the app stays locked.
        enter(lock, "");
        assertEquals("", dialogText());
        assertFalse(lock.isFinishing());
        assertTrue(AppLockApplication.isLocked);
    }

    @Test
    public void changedMpinReplacesTheOldOne() {
        storeMpin("1234");
        LockScreenReset reset = launch(LockScreenReset.class);
        type(reset, R.id.old_pin, "1234");
        type(reset, R.id.new_pin, "5678");
        click(reset, R.id.submit);
        assertTrue(dialogText(), dialogText().contains("MPIN Updated successfully"));
        // The new PIN replaces the old one in prefs at once.
        assertEquals("5678", prefs().getString("mpin", null));

        // Relocking proves the old PIN no longer passes and the new one does.
        AppLockApplication.isLocked = Boolean.TRUE;
        LockScreen lock = lockCheck();
        enter(lock, "1234");
        assertTrue(dialogText(), dialogText().contains("MPin does not match !!"));
        enter(lock, "5678");
        assertEquals("lock_passed", shadowOf(lock).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void choosingALanguageSetsTheLocale() {
        // The default locale is JVM-wide, so it is put back in finally to keep the Hindi choice
        // from leaking into later tests.
        Locale before = Locale.getDefault();
        try {
            AppLockApplication.isLocked = Boolean.FALSE;
            language screen = launch(language.class);
            click(screen, R.id.hindi);
            assertEquals("hi", Locale.getDefault().getLanguage());
            assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(screen).getString("lang", null));
            assertTrue(screen.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void wrongOldPinAndShortPinsChangeNothing() {
        storeMpin("1234");
        LockScreenReset reset = launch(LockScreenReset.class);
        type(reset, R.id.old_pin, "4321");
        type(reset, R.id.new_pin, "5678");
        click(reset, R.id.submit);
        assertTrue(dialogText(), dialogText().contains("Wrong pin entered"));
        // Only the wrong old PIN is cleared; the new PIN entry is kept for the next try.
        assertEquals("", reset.oldPinInput.getText().toString());
        assertEquals("5678", reset.newPinInput.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        type(reset, R.id.old_pin, "1234");
        // A two-digit new PIN is refused without a dialog and the stored MPIN stays "1234".
        type(reset, R.id.new_pin, "56");
        click(reset, R.id.submit);
        assertEquals("", dialogText());
        assertEquals("1234", prefs().getString("mpin", null));
        assertTrue(AppLockApplication.isLocked);
    }

    @Test
    public void firstLockCheckStoresTheEnteredPin() {
        // No MPIN is stored yet, so the first entry becomes the MPIN and passes the check.
        LockScreen lock = lockCheck();
        enter(lock, "2468");
        assertEquals("2468", prefs().getString("mpin", null));
        assertEquals("true", prefs().getString("is_pin_asked", null));
        assertEquals("lock_passed", shadowOf(lock).getResultIntent().getStringExtra("result"));
        assertFalse(AppLockApplication.isLocked);
    }

    @Test
    public void appLocksAfterFiveMinutesInTheBackground() {
        signedIn("9876543210");
        AppLockApplication.isLocked = Boolean.FALSE;
        // setup runs the activity through to resumed, so pause below starts the background
        // countdown.
        ActivityController<MainActivity2> home = Robolectric.buildActivity(MainActivity2.class).setup();
        settle();
        home.pause();
        // Four minutes in the background is under the limit, so resuming finds the app unlocked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        home.resume();
        settle();
        assertFalse(AppLockApplication.isLocked);
        assertEquals("", dialogText());
        // The countdown restarts with each pause, so the earlier four minutes do not count.
        home.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(AppLockApplication.isLocked);
        // The fifth minute of this second pause reaches the limit and locks the app while it is
        // still in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(AppLockApplication.isLocked);
        home.resume();
        settle();
        assertTrue(dialogText(), dialogText().contains(SESSION_TEXT));
    }

    @Test
    public void sessionDialogOnlyWhileLockedWithAnMpin() {
        AppLockApplication.isLocked = Boolean.FALSE;
        storeMpin("1234");
        // Unlocked: no session dialog even though an MPIN is set.
        launch(language.class);
        assertEquals("", dialogText());

        AppLockApplication.isLocked = Boolean.TRUE;
        // Locked but with an empty MPIN: no dialog either, so both conditions are needed.
        prefs().edit().putString("mpin", "").commit();
        launch(language.class);
        assertEquals("", dialogText());

        storeMpin("1234");
        language screen = launch(language.class);
        assertTrue(dialogText(), dialogText().contains(SESSION_TEXT));
        passLockCheck(screen, closeSessionDialog(screen), "1234");
        assertEquals("", dialogText());
    }

    @Test
    public void recoverAndLogoutWipeTheAccountAndRestart() {
        signedIn("9876543210");
        LockScreen lock = lockCheck();
        click(lock, R.id.recover);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogText(), dialogText().contains("Recover Account"));
        // Confirming recovery empties every pref and restarts at the splash.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(splash.class.getName(), nextScreen(lock).getComponent().getClassName());

        signedIn("9876543210");
        LockScreenReset reset = launch(LockScreenReset.class);
        click(reset, R.id.logout);
        assertTrue(prefs().getAll().isEmpty());
        Intent restart = nextScreen(reset);
        assertEquals(splash.class.getName(), restart.getComponent().getClassName());
        // Masks out the one flag so other flags on the restart intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
