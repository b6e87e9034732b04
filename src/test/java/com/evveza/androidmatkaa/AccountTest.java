/*
 * Drives the sign-in, sign-up, OTP, password reset, recovery, MPIN, help-link, forced-update and
 * notification-permission screens under Robolectric, against the server object inherited from
 * ScreenTest. Each test seeds server.state with users or settings, then launches a screen, types
 * into its views and clicks. It then follows the Intent that screen started to reach the next one.
 * Replies arrive asynchronously, so tests poll with await before asserting. Outcomes are checked
 * in the next screen's class and extras, in the app's shared preferences and in the user records
 * on the server.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.naseeb.live.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppHelper;
import server.State;

public class AccountTest extends ScreenTest {

    /**
     * Package-visible, and BadReplyTest calls it too. Nothing runs between the OTP check and the
     * result being handed back.
     */
    static void passOtp(Activity caller) {
        passOtp(caller, () -> { });
    }

    /**
     * The OTP screen the caller opened: waits for its countdown, types the first OTP the stand-in sent (by the
     * caller, else by the screen) and hands the result back.
     */
    private static void passOtp(Activity caller, Runnable meanwhile) {
        // The caller must already have started the OTP screen with a "mobile" extra.
        Intent open = nextScreen(caller);
        // This is read before the screen opens, because a caller such as signup or the reset form
        // may already have had a code sent. Null means no code was sent yet.
        String first = server.state.otp(open.getStringExtra("mobile"));
        OTPVerification screen = follow(open, OTPVerification.class);
        // The timer label starting with "wait" shows that the countdown, and with it the screen's
        // own request, has begun.
        await("the OTP", () -> timer(screen).startsWith("wait"));
        // When nothing was sent earlier, the code is read only now, after the screen's own
        // request.
        type(screen, R.id.otp, first != null ? first : server.state.otp(open.getStringExtra("mobile")));
        click(screen, R.id.submit);
        await("the OTP check", screen::isFinishing);
        // This runs after the OTP check but before the caller sees the result, so a test can
        // change server state in that gap.
        meanwhile.run();
        // Robolectric does not pass results between activities by itself. This call hands the OTP
        // screen's result code and intent to the caller's onActivityResult for the original
        // request.
        shadowOf(caller).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static String timer(Activity screen) {
        return ((TextView) screen.findViewById(R.id.timer)).getText().toString();
    }

    /**
     * Submits the login form and returns without waiting for the reply. Callers follow with
     * passOtp or an await.
     */
    private static login logIn(String mobile, String password) {
        login screen = launch(login.class);
        type(screen, R.id.mobile, mobile);
        type(screen, R.id.password, password);
        click(screen, R.id.login);
        return screen;
    }

    @Test
    public void loginWithOtpGoesHome() {
        server.state.addUser("9876543210", "Ravi", "secret1");
        login screen = logIn("9876543210", "secret1");
        passOtp(screen);
        assertEquals(MainActivity2.class.getName(), nextScreen(screen).getComponent().getClassName());
        // Flags are stored as strings, so the login marker is "true". The stored session must be
        // the one the server issued to this user.
        assertEquals("true", prefs().getString("login", null));
        assertEquals("Ravi", prefs().getString("name", null));
        assertEquals(server.state.user("9876543210").session, prefs().getString("session", null));
    }

    @Test
    public void aLoginAfterALogOutReachesALoadedHome() {
        signedIn("9876543210");
        app.ui.AppLockApplication.isLocked = false;
        MainActivity2 home = launch(MainActivity2.class);
        click(home, R.id.logout);
        // Logging out goes back to splash and removes the stored session.
        assertEquals(splash.class.getName(), nextScreen(home).getComponent().getClassName());
        assertNull(prefs().getString("session", null));

        login screen = logIn("9876543210", "secret1");
        passOtp(screen);
        MainActivity2 again = follow(nextScreen(screen), MainActivity2.class);
        // The wallet preference reaching "1000" is the sign that the home reply was stored; only
        // then is the list checked.
        await("the home reply", () -> "1000".equals(prefs().getString("wallet", null)));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void loginWithoutANameAsksForOneThenGoesHome() {
        // An empty name on the server record sends the user to LoginUsername after the OTP.
        server.state.addUser("9876543210", "", "secret1");
        login screen = logIn("9876543210", "secret1");
        passOtp(screen);
        LoginUsername name = follow(nextScreen(screen), LoginUsername.class);
        // Submitting with no name shows a field error. The name typed afterwards is saved both on
        // the server and in preferences.
        click(name, R.id.submit);
        assertEquals("Enter username", error(name, R.id.name));
        type(name, R.id.name, "Asha");
        click(name, R.id.submit);
        assertEquals(MainActivity2.class.getName(), nextScreen(name).getComponent().getClassName());
        assertEquals("Asha", server.state.user("9876543210").name);
        assertEquals("Asha", prefs().getString("name", null));
    }

    @Test
    public void loginChecksTheFieldsThePasswordAndABlockedUser() {
        login screen = launch(login.class);
        // The fields are checked in order. With both empty, only the mobile error shows; the
        // password error appears once a mobile is typed.
        click(screen, R.id.login);
        assertEquals("Enter mobile number", error(screen, R.id.mobile));
        type(screen, R.id.mobile, "9876543210");
        click(screen, R.id.login);
        assertEquals("Enter password", error(screen, R.id.password));

        server.state.addUser("9876543210", "Ravi", "secret1");
        // A wrong password brings the error-list dialog, whose lines start with a bullet, and
        // opens no next screen.
        type(screen, R.id.password, "wrong");
        click(screen, R.id.login);
        await("the error dialog", () -> dialogText().contains("• Invalid mobile number or password"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A blocked user gets the dialog that can only be closed, which starts again at splash.
        server.state.user("9876543210").blocked = true;
        type(screen, R.id.password, "secret1");
        click(screen, R.id.login);
        await("the blocked dialog", () -> dialogText().contains("User blocked"));
        // The blocked dialog has no bullet line, so it is not the error-list dialog.
        assertFalse(dialogText().contains("•"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signupWithOtpOpensSetMPin() {
        // otp_verification "1" routes the signup through the OTP screen before it is sent.
        prefs().edit().putString("otp_verification", "1").commit();
        login start = launch(login.class);
        click(start, R.id.signup);
        signup screen = follow(nextScreen(start), signup.class);
        type(screen, R.id.mobile, "9123456780");
        type(screen, R.id.name, "Meena");
        type(screen, R.id.password, "pass123");
        click(screen, R.id.submit);
        passOtp(screen);
        Intent next = nextScreen(screen);
        assertEquals(SetMPin.class.getName(), next.getComponent().getClassName());
        // The new_account extra marks SetMPin as following a fresh signup;
        // setMPinStoresThePinAndGoesHome shows it is passed on to home.
        assertTrue(next.hasExtra("new_account"));
        State.User user = server.state.user("9123456780");
        assertEquals("Meena", user.name);
        // The server created the user with the typed name, and the app stored that user's session
        // and mobile.
        assertEquals(user.session, prefs().getString("session", null));
        assertEquals("9123456780", prefs().getString("mobile", null));
    }

    @Test
    public void signupChecksTheFieldsAndATakenMobile() {
        server.state.addUser("9123456780", "Meena", "pass123");
        signup screen = launch(signup.class);
        // Nine digits are refused as an invalid mobile. The checks then go mobile, name, password,
        // each stopping at the first bad field.
        type(screen, R.id.mobile, "912345678");
        click(screen, R.id.submit);
        assertEquals("Enter valid mobile number", error(screen, R.id.mobile));
        type(screen, R.id.mobile, "9123456780");
        click(screen, R.id.submit);
        assertEquals("Enter name", error(screen, R.id.name));
        type(screen, R.id.name, "Meena");
        click(screen, R.id.submit);
        assertEquals("Enter valid password", error(screen, R.id.password));
        // Without otp_verification = "1" the signup is sent at once; the stand-in refuses a taken mobile.
        type(screen, R.id.password, "pass123");
        click(screen, R.id.submit);
        await("the error dialog", () -> dialogText().contains("• The mobile has already been taken."));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void setMPinStoresThePinAndGoesHome() {
        SetMPin screen = launch(SetMPin.class, new Intent(RuntimeEnvironment.getApplication(), SetMPin.class)
                .putExtra("new_account", "new_account"));
        // A three-digit PIN is refused and nothing opens; four digits are accepted.
        type(screen, R.id.pin, "123");
        click(screen, R.id.submit);
        assertNull(shadowOf(screen).getNextStartedActivity());
        type(screen, R.id.pin, "1234");
        click(screen, R.id.submit);
        Intent next = nextScreen(screen);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("new_account", next.getStringExtra("new_account"));
        assertEquals("1234", prefs().getString("mpin", null));
        // is_pin_asked marks that the PIN was set, and setting it also clears the app lock flag.
        assertEquals("true", prefs().getString("is_pin_asked", null));
        assertFalse(app.ui.AppLockApplication.isLocked);
    }

    @Test
    public void forgotPasswordResetsItAfterTheOtpAndOpensLockScreen() {
        server.state.addUser("9876543210", "Ravi", "secret1");
        login start = launch(login.class);
        click(start, R.id.forgot);
        ForgotPassword screen = follow(nextScreen(start), ForgotPassword.class);
        click(screen, R.id.submit);
        assertEquals("Enter mobile number", error(screen, R.id.mobile));
        type(screen, R.id.mobile, "9876543210");
        type(screen, R.id.password, "newpass9");
        click(screen, R.id.submit);
        passOtp(screen);
        // The reset is sent after the OTP. On success LockScreen opens and the server holds the
        // new password.
        assertEquals(LockScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals("newpass9", server.state.user("9876543210").password);
    }

    @Test
    public void aResetWithAnExpiredSessionEndsAtSplash() {
        State.User user = server.state.addUser("9876543210", "Ravi", "secret1");
        ForgotPassword screen = launch(ForgotPassword.class);
        type(screen, R.id.mobile, "9876543210");
        type(screen, R.id.password, "newpass9");
        click(screen, R.id.submit);
        // The OTP check gives this device the session; a login elsewhere meanwhile replaces it.
        passOtp(screen, () -> server.state.newSession(user));
        // Any dialog ends the wait. It must be the session-expired one, and the password stays
        // unchanged.
        await("the reset reply", () -> !dialogText().isEmpty());
        assertEquals("secret1", user.password);
        assertTrue(dialogText(), dialogText().contains("Session expired"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing that dialog restarts at splash with every preference cleared.
        assertEquals(splash.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void recoveryChecksTheOtpAndSetsANewMpin() {
        State.User user = server.state.addUser("9876543210", "Ravi", "secret1");
        // The recovery screen takes the mobile from preferences and asks for an OTP as it opens.
        prefs().edit().putString("mobile", "9876543210").commit();
        ReoverAccount screen = launch(ReoverAccount.class);
        await("the OTP", () -> timer(screen).startsWith("wait"));
        // Tapping the timer during the countdown only shows a toast.
        click(screen, R.id.timer);
        assertEquals("Wait before resend", lastToast());

        // A code that is too short, a wrong code and a short MPIN each stop the flow with their
        // own message. Only the full valid set succeeds.
        type(screen, R.id.otp, "12");
        click(screen, R.id.submit);
        assertEquals("Enter OTP", lastToast());
        String otp = server.state.otp("9876543210");
        // Picks a four-digit code sure to differ from the one sent: "1111" if the real code is
        // "0000", otherwise "0000".
        type(screen, R.id.otp, otp.equals("0000") ? "1111" : "0000");
        click(screen, R.id.submit);
        assertEquals("Invalid OTP", lastToast());
        type(screen, R.id.otp, otp);
        type(screen, R.id.mpin, "12");
        click(screen, R.id.submit);
        assertEquals("Enter 4 digit MPIN", error(screen, R.id.mpin));
        type(screen, R.id.mpin, "4321");
        click(screen, R.id.submit);
        assertEquals(MainActivity2.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals("4321", prefs().getString("mpin", null));
        // Success signs the device in, storing the new MPIN, the server's session and the login
        // flag.
        assertEquals(user.session, prefs().getString("session", null));
        assertEquals("true", prefs().getString("login", null));
    }

    @Test
    public void otpScreenChecksTheOtpAndResendsOnlyAfterTheCountdown() {
        // Opened directly with a mobile extra, the screen requests the code itself.
        OTPVerification screen = launch(OTPVerification.class, new Intent(RuntimeEnvironment.getApplication(),
                OTPVerification.class).putExtra("mobile", "9876543210"));
        await("the OTP", () -> timer(screen).startsWith("wait"));
        String first = server.state.otp("9876543210");
        // "123" is too short and gets a toast. A wrong four-digit code comes back as an error
        // dialog, and the screen stays open.
        type(screen, R.id.otp, "123");
        click(screen, R.id.submit);
        assertEquals("Enter OTP", lastToast());
        type(screen, R.id.otp, first.equals("0000") ? "1111" : "0000");
        click(screen, R.id.submit);
        await("the error dialog", () -> dialogText().contains("• Invalid OTP"));
        assertFalse(screen.isFinishing());

        click(screen, R.id.timer);
        assertEquals("Wait before resend", lastToast());
        // Idling the main looper for 61 seconds runs the countdown out. The label then offers a
        // resend, and tapping it starts a new countdown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Resend OTP", timer(screen));
        click(screen, R.id.timer);
        await("the second OTP", () -> timer(screen).startsWith("wait"));
    }

    @Test
    public void whatsappHelpLinksOpenTheConfiguredNumber() {
        // The help number comes from the whatsapp preference and opens as a VIEW intent on the
        // chat address.
        prefs().edit().putString("whatsapp", "+919000000001").commit();
        login screen = launch(login.class);
        click(screen, R.id.whatsapp);
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("http://wa.me/+919000000001", help.getDataString());
        // A number stored without the country code gets +91 in front.
        prefs().edit().putString("whatsapp", "9000000001").commit();
        click(screen, R.id.forgot_whatsapp);
        Intent forgot = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, forgot.getAction());
        // The forgot-password link adds the message as a percent-encoded text parameter.
        assertEquals("http://wa.me/+919000000001?text=Hello%2C%20I%20forgot%20my%20password.%20Please%20help.",
                forgot.getDataString());
    }

    @Test
    public void aForcedUpdateShowsTheLogAndOpensTheLink() {
        // Setting an update link on the server makes splash send the user to the Update screen.
        server.state.updateLink = "https://example.org/matka.apk";
        server.state.updateLog = "Faster results";
        splash start = launch(splash.class);
        Update screen = follow(nextScreen(start), Update.class);
        assertTrue(textOf(screen).contains("Faster results"));
        click(screen, R.id.update);
        // The update button opens the server's link as a VIEW intent.
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.org/matka.apk", download.getDataString());
    }

    @Test
    public void homeOpensPermissionScreenThatAsksForNotificationsAndExplainsARefusal() {
        // With notifications denied, opening home forwards to PermissionScreen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        signedIn("9876543210");
        PermissionScreen screen = follow(nextScreen(launch(MainActivity2.class)), PermissionScreen.class);
        click(screen, R.id.allow);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The answer is delivered by calling the callback directly, with request code 1. A refusal
        // brings an explanation dialog, and closing it leaves no dialog text.
        screen.onRequestPermissionsResult(1, new String[]{"android.permission.POST_NOTIFICATIONS"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogText().contains("Without notifications"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals("", dialogText());
        screen.onRequestPermissionsResult(1, new String[]{"android.permission.POST_NOTIFICATIONS"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
    }

    @Test
    public void errorDialogListsTheServersErrors() throws Exception {
        login screen = launch(login.class);
        // "error" wins over "errors".
        AppHelper.showErrorDialog(screen, new JSONObject("{\"error\":\"Market closed\",\"errors\":{\"a\":[\"x\"]}}"));
        // The expected text is the message block, a blank line, then the Close button label, each
        // ending in a newline.
        assertEquals("• Market closed\n\nClose\n", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Every message of every field, arrays and plain strings; other values are skipped.
        AppHelper.showErrorDialog(screen, new JSONObject(
                "{\"errors\":{\"mobile\":[\"Mobile taken\",\"Mobile too short\"],\"name\":\"Name missing\",\"age\":5}}"));
        assertEquals("• Mobile taken\n• Mobile too short\n• Name missing\n\nClose\n", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        AppHelper.showErrorDialog(screen, new JSONObject("{\"success\":false}"));
        // With neither key present, the dialog shows a fixed fallback line, with no bullet and no
        // blank line before Close.
        assertEquals("An unknown error occurred.\nClose\n", dialogText());
    }
}
