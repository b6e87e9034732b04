package com.evveza.androidmatkaa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;
import server.StandInServer;

/**
 * Runs screens as a user would, against the stand-in server: it is started once, before any app class reads
 * AppHelper.BASE_URL, and reset before each test. Every Robolectric test extends it, so that holds whatever the
 * order of the test classes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * One server for the whole JVM, started when ScreenTest is initialised. A static initializer
     * cannot throw IOException, so it is wrapped.
     */
    protected static final StandInServer server = startServer();

    private static StandInServer startServer() {
        try {
            return StandInServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void freshStart() {
        // Every test builds its users and data on a freshly reset server.
        server.reset();
        // Locked by default. Subclass @Before methods run after this one and may unlock.
        AppLockApplication.isLocked = Boolean.TRUE;
        // A static of games outlives a test, so it is cleared here.
        games.menuMarket = "";
        // The notification permission, as granted on PermissionScreen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A device has an ANDROID_ID, which login, signup and the reset send; the Android host has none of its own.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * The preferences file the tests read and write as the app's stored state.
     */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("appkey", Context.MODE_PRIVATE);
    }

    /** A signed-in user of the stand-in with MPIN 1234, stored in the app as after a login, the MPIN set-up and the first home reply. */
    protected static server.State.User signedIn(String mobile) {
        server.State.User user = server.state.addUser(mobile, "Ravi", "secret1");
        // The wallet is set on the server only. Tests that need the app's stored "wallet" set it
        // themselves.
        user.wallet = 1000;
        prefs().edit().putString("mobile", mobile).putString("login", "true").putString("name", user.name)
                .putString("session", server.state.newSession(user)).putString("mpin", "1234")
                .putString("is_pin_asked", "true")
                // the settings a first home reply hands over (see HomeEndpoints), already stored
                .putString("code", user.code).putString("setting_hash", "1-" + user.code).commit();
        return user;
    }

    /**
     * Static because launch is static. closeScreens empties it after every test.
     */
    private static final java.util.List<ActivityController<?>> launched = new java.util.ArrayList<>();

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        launched.add(controller);
        settle();
        return controller.get();
    }

    /** Ends the screens a test opened, so none of them (e.g. through a night-mode change) reaches the next test. */
    @After
    public void closeScreens() {
        settle(); // replies still on their way reach the screens that asked, not the next test
        for (ActivityController<?> controller : launched) {
            // Only screens that are still alive are taken down.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** One frame of the main looper: runs what is due, then lets the clock move 16 ms (layout, drawing). */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        // The server answers under this lock: taking it makes what it wrote visible to this thread's reads.
        synchronized (server.state) {
        }
    }

    /** Runs the main looper (Volley delivers replies on it) until the condition holds; fails after 10 s. */
    protected static void await(String what, BooleanSupplier condition) {
        // A wall-clock deadline, because replies come from the server's thread and the looper
        // clock only moves through frame().
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            frame();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives the server's thread time to answer between frames.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets pending requests finish: idles until the main looper stays empty for a moment. */
    protected static void settle() {
        // quiet counts idle checks in a row, and any busy frame resets it to 0. Returning
        // therefore takes at least 10 × 30 ms = 300 ms of sleep, and never happens if the looper
        // keeps getting work.
        for (int quiet = 0; quiet < 10; ) {
            frame();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The next screen the activity started, waiting for a reply when needed. */
    protected static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // A one-slot array carries the intent out of the lambda. getNextStartedActivity removes
        // what it returns, so each call yields the next start.
        await("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The start the activity asked a result of. Robolectric also keeps it in the list nextScreen reads, where a
     * later nextScreen could take it for a screen still awaiting its reply; it is taken off there too.
     */
    protected static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        // Null when nothing was started for a result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null) {
            shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    /** Starts the screen an intent names, as the system would. */
    protected static <T extends Activity> T follow(Intent intent, Class<T> screen) {
        // Fails at once when there is no intent or it names another screen.
        assertNotNull(intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    /**
     * setText runs the field's text watchers at once, so totals they update can be read straight
     * after.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted. Server replies still need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list at a position, once the list shows it. */
    protected static android.view.View row(Activity screen, int list, int position) {
        androidx.recyclerview.widget.RecyclerView recycler = screen.findViewById(list);
        // Unlike PayoutTest.row, this does not scroll, so only rows already laid out are found.
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the dialog shown last, or "" when none is showing. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when no dialog is showing, so contains checks fail instead of throwing.
        return dialog == null || !dialog.isShowing() ? "" : textOf(dialog.getWindow().getDecorView());
    }

    /** Every text the view tree shows, one per line (what a user reads on the screen). */
    protected static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    protected static String textOf(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder text) {
        // Views that are not visible are skipped with all their children, so collapsed rows add no
        // text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
