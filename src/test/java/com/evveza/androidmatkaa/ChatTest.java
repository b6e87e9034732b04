/*
 * Drives the chat, settings, profile and idea screens against the test server, checking both the
 * widgets and the records in server.state. Each test signs in by writing a session and flags into
 * the shared preferences, launches a screen, and waits for the reply before asserting. Admin tests
 * sign in again as an admin in the same preferences, so later launches act as that account; a test
 * that switches back first saves the user's session. Helpers read a list's row count from its
 * adapter, click a row's chat view, and read a bubble's horizontal gravity to tell which side a
 * message sits on.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.naseeb.live.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.State;

public class ChatTest extends ScreenTest {

    /** An admin of the stand-in, signed in on this device as after the login (is_admin 1). */
    private static State.User signedInAdmin() {
        // The account is created on the server and gets a fresh session from newSession. The
        // preferences are overwritten, so any user session stored there before is lost.
        State.User admin = server.state.addUser("9000000001", "Support", "admin1");
        // Sets the admin flag on the server's record; is_admin in the preferences is the app's own
        // copy of the same fact.
        admin.admin = 1;
        prefs().edit().putString("mobile", admin.mobile).putString("login", "true").putString("name", admin.name)
                .putString("session", server.state.newSession(admin)).putInt("is_admin", 1).commit();
        return admin;
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static int rows(Activity screen, int id) {
        // Counts through the adapter, not the child views, so rows that are not laid out still
        // count.
        RecyclerView list = list(screen, id);
        // A list whose adapter is not yet set, before its first reply, reads as 0, so the
        // conditions that tests wait on need no null check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void clickRow(Activity screen, int id, int row) {
        // Takes the laid-out child at that position, so the row must be on screen; the click goes
        // to the row's chat view, not the row itself.
        list(screen, id).getChildAt(row).findViewById(R.id.chat).performClick();
    }

    @Test
    public void eachTopicSwitchSubscribesOrUnsubscribesAndIsStored() {
        signedIn("9876543210");
        // The seeded values put all and delhi on and result and starline off, matching i % 2 == 0
        // for the order of the topics array.
        prefs().edit().putString("all", "1").putString("result", "0").putString("delhi", "1").putString("starline", "0").commit();
        Settings screen = launch(Settings.class);
        int[] switches = {R.id.all_notification, R.id.resultNotification, R.id.delhi_notification, R.id.starline_notification};
        String[] topics = {"all", "result", "delhi", "starline"};
        for (int i = 0; i < 4; i++) {
            CompoundButton toggle = screen.findViewById(switches[i]);
            assertEquals(topics[i], i % 2 == 0, toggle.isChecked());
            // Each switch is clicked twice, so every topic is checked turning both on and off and
            // ends at its seeded value.
            for (int turn = 0; turn < 2; turn++) {
                // The state the click should produce, read before the click.
                boolean on = !toggle.isChecked();
                click(screen, switches[i]);
                settle();
                // After settle, both the Firebase subscription and the stored "1" or "0" must
                // match the new state.
                assertEquals(topics[i], on, FirebaseMessaging.getInstance().isSubscribed(topics[i]));
                assertEquals(topics[i], on ? "1" : "0", prefs().getString(topics[i], null));
            }
        }
    }

    @Test
    public void profileChangesNameAndEmailAndThePasswordOnlyWithTheCurrentOne() {
        State.User user = signedIn("9876543210");
        Settings settings = launch(Settings.class);
        click(settings, R.id.profile);
        // The profile screen is reached through Settings, so it gets the intent Settings builds.
        // Its name field starts from the signed-in user's stored name.
        profile screen = follow(nextScreen(settings), profile.class);
        assertEquals("Ravi", screen.nameInput.getText().toString());

        type(screen, R.id.name_input, "Ravi Kumar");
        type(screen, R.id.email_input, "ravi@example.com");
        click(screen, R.id.update_profile);
        await("the profile reply", () -> "Profile updated successfully".equals(lastToast()));
        // A successful update changes the server record and also the name cached in the
        // preferences.
        assertEquals("Ravi Kumar", user.name);
        assertEquals("ravi@example.com", user.email);
        assertEquals("Ravi Kumar", prefs().getString("name", null));

        // A wrong current password brings up an error dialog with the reason, and the server
        // password stays as it was.
        type(screen, R.id.current_password_input, "wrong");
        type(screen, R.id.new_password_input, "newpass1");
        click(screen, R.id.update_password);
        await("the refusal", () -> dialogText().contains("• Current password is wrong"));
        assertEquals("secret1", user.password);

        // Only the current password is retyped: the new-password field still holds newpass1 from
        // the refused try, and it must be empty after success.
        type(screen, R.id.current_password_input, "secret1");
        click(screen, R.id.update_password);
        await("the password reply", () -> "Password updated successfully".equals(lastToast()));
        assertEquals("newpass1", user.password);
        assertEquals("", screen.newPasswordInput.getText().toString());
    }

    @Test
    public void anIdeaIsStoredAndAnEmptyOneRefused() {
        signedIn("9876543210");
        SubmitIdea screen = launch(SubmitIdea.class);
        // An empty idea is refused on the field itself. settle then lets any pending work finish,
        // so the empty ideas list shows that nothing reached the server.
        click(screen, R.id.submit);
        assertEquals("Enter idea", error(screen, R.id.idea_input));
        settle();
        assertTrue(server.state.ideas.isEmpty());

        type(screen, R.id.idea_input, "Add a dark theme");
        click(screen, R.id.submit);
        await("the idea reply", () -> "Idea submitted".equals(lastToast()));
        // The server keeps each idea as a pair: the sender's mobile, then the text.
        assertArrayEquals(new String[] {"9876543210", "Add a dark theme"}, server.state.ideas.get(0));
        assertEquals("", screen.ideaInput.getText().toString());
    }

    @Test
    public void aUsersTextAndImageReachTheAdminsListAndChat() throws Exception {
        signedIn("9876543210");
        ChatScreen chat = launch(ChatScreen.class);
        type(chat, R.id.message_input, "Hello support");
        click(chat, R.id.send);
        await("the text", () -> rows(chat, R.id.recyclerview) == 1);

        // The picker hands back a PNG; FileUploader uploads it and the chat gets its path.
        File image = File.createTempFile("photo", ".png");
        image.deleteOnExit();
        // A picked file that can no longer be read: the upload stops and its dialog closes.
        click(chat, R.id.attach);
        Intent gone = startedForResult(chat).intent;
        // The result names a file that was never created, the temp path with .gone appended, so
        // reading it fails. The upload dialog must already be closed when receiveResult returns.
        shadowOf(chat).receiveResult(gone, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(image + ".gone"))));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The bytes are written only after the failing try, and are later compared with what the
        // server serves back. The mapping lets the app find an image MIME type from the file's
        // extension.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, '%', 'z', 0};
        Files.write(image.toPath(), png);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        click(chat, R.id.attach);
        // Attach starts a GET_CONTENT picker for a result. Handing back the file's Uri starts the
        // upload, and the uploaded image becomes the chat's second row.
        ShadowActivity.IntentForResult picker = startedForResult(chat);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        await("the image", () -> rows(chat, R.id.recyclerview) == 2);

        // Signing in as admin reuses the same preferences, so the home screen launched next
        // belongs to the admin and goes straight on to the conversations list.
        signedInAdmin();
        MainActivity2 home = launch(MainActivity2.class);
        ChatList conversations = follow(nextScreen(home), ChatList.class);
        await("the conversations", () -> rows(conversations, R.id.recyclerview) == 1);
        String row = textOf(list(conversations, R.id.recyclerview));
        // The only conversation row shows the user's name and mobile, then the type of the last
        // message, image, because the image was sent last.
        assertTrue(row, row.contains("Ravi ( 9876543210 )\nimage"));

        clickRow(conversations, R.id.recyclerview, 0);
        ChatScreen admin = follow(nextScreen(conversations), ChatScreen.class);
        // Opening the row loads both messages. The image row's image view must be visible.
        await("the chat", () -> rows(admin, R.id.recyclerview) == 2);
        assertTrue(textOf(admin).contains("Hello support"));
        assertEquals("image", admin.messages.get(1).type);
        View imageRow = list(admin, R.id.recyclerview).getChildAt(1).findViewById(R.id.imgView);
        assertEquals(View.VISIBLE, imageRow.getVisibility());
        // The file served at BASE_URL plus the message's filePath must match the written bytes
        // exactly.
        try (InputStream served = new URL(app.ui.AppHelper.BASE_URL + admin.messages.get(1).filePath).openStream()) {
            assertArrayEquals(png, served.readAllBytes());
        }
        // Opening the chat as admin clears that conversation's unread flag on the server.
        assertFalse(server.state.chats.get(0).unread);
    }

    @Test
    public void theAdminFindsAUserAndOpensTheirChat() {
        server.state.addUser("9876543210", "Ravi", "secret1");
        // Only one of these names contains the query across its space, with the D in upper case,
        // so the search must ignore case to give exactly one result.
        server.state.addUser("9123456780", "Meena Devi", "pass123");
        server.state.addUser("9000000002", "Meena Rao", "pass123");
        signedInAdmin();
        ChatList conversations = launch(ChatList.class);
        // The actions toggle reveals the new-chat entry, which is checked to be visible before it
        // is clicked.
        click(conversations, R.id.actions);
        assertEquals(View.VISIBLE, conversations.findViewById(R.id.new_chat).getVisibility());
        click(conversations, R.id.new_chat);
        ChatStart screen = follow(nextScreen(conversations), ChatStart.class);

        // The text goes as one path segment, a space included.
        type(screen, R.id.search_input, "na d");
        // Enter on the search field starts the search. The result row holds the name and mobile
        // followed by an empty second line.
        screen.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await("the results", () -> rows(screen, R.id.search_results) == 1);
        assertEquals("Meena Devi ( 9123456780 )\n", textOf(list(screen, R.id.search_results)));

        // Choosing a result creates the chat on the server before opening it. The intent carries
        // that chat's id as a string extra.
        clickRow(screen, R.id.search_results, 0);
        Intent open = nextScreen(screen);
        assertEquals(ChatScreen.class.getName(), open.getComponent().getClassName());
        assertEquals("9123456780", server.state.chats.get(0).mobile);
        assertEquals(String.valueOf(server.state.chats.get(0).id), open.getStringExtra("chat_id"));
    }

    /** An admin's reply and a message to all count as pending for the user (the home screen shows it) until their
     * chat is opened; the user sees them on the other side from their own. */
    @Test
    public void adminMessagesArePendingForTheUserUntilTheChatIsOpened() {
        State.User ravi = signedIn("9876543210");
        ChatScreen own = launch(ChatScreen.class);
        type(own, R.id.message_input, "Where is my deposit?");
        click(own, R.id.send);
        await("the text", () -> rows(own, R.id.recyclerview) == 1);
        // The second user is added after the first one's message, so only the first has a chat;
        // both still receive the message to all.
        State.User meena = server.state.addUser("9123456780", "Meena", "pass123");
        // Kept because signing in as admin overwrites the session in the preferences.
        String raviSession = prefs().getString("session", null);

        signedInAdmin();
        // The admin opens the chat by putting its id in the chat_id extra, the same extra that
        // opening a row from the list sets.
        ChatScreen reply = launch(ChatScreen.class, new Intent(RuntimeEnvironment.getApplication(), ChatScreen.class)
                .putExtra("chat_id", String.valueOf(server.state.chats.get(0).id)));
        await("the chat", () -> rows(reply, R.id.recyclerview) == 1);
        type(reply, R.id.message_input, "It is credited");
        click(reply, R.id.send);
        await("the reply", () -> rows(reply, R.id.recyclerview) == 2);

        ChatList conversations = launch(ChatList.class);
        click(conversations, R.id.actions);
        click(conversations, R.id.send_all);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText("Results at 9 PM");
        dialog.findViewById(R.id.submit).performClick();
        await("the confirmation", () -> "Message sent to all users".equals(lastToast()));
        // The user's count is 2, the reply plus the message to all; the other user got only the
        // message to all, so their count is 1.
        assertEquals(2, ravi.pendingMessages);
        assertEquals(1, meena.pendingMessages);

        // The user's home shows the count; its support entry opens the chat.
        prefs().edit().putString("session", raviSession).putInt("is_admin", 0).commit();
        MainActivity2 home = launch(MainActivity2.class);
        await("the home reply", () -> home.pendingMsgCountText.getVisibility() == View.VISIBLE);
        assertEquals("2", home.pendingMsgCountText.getText().toString());
        click(home, R.id.support);
        ChatScreen again = follow(nextScreen(home), ChatScreen.class);
        // Opening the chat shows all three messages and resets only this user's count to zero.
        await("the chat", () -> rows(again, R.id.recyclerview) == 3);
        assertEquals(0, ravi.pendingMessages);
        assertEquals(1, meena.pendingMessages);
        // The user's own message sits on the right; the admin's reply and the message to all sit
        // on the left.
        assertEquals(Gravity.RIGHT, side(again, 0));
        assertEquals(Gravity.LEFT, side(again, 1));
        assertEquals(Gravity.LEFT, side(again, 2));
    }

    private static int side(Activity chat, int row) {
        LinearLayout bubble = list(chat, R.id.recyclerview).getChildAt(row).findViewById(R.id.parentView);
        // Masks off the vertical bits, so a bubble laid out as RIGHT | CENTER_VERTICAL still
        // equals Gravity.RIGHT.
        return bubble.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Test
    public void sendToAllRefusesAnEmptyMessageAndAnExpiredSessionEndsAtSplash() {
        State.User admin = signedInAdmin();
        ChatList conversations = launch(ChatList.class);
        click(conversations, R.id.actions);
        click(conversations, R.id.send_all);
        // With no text, the dialog's submit is refused with a toast, and nothing is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("Please enter message", lastToast());

        // A new session for the same admin makes the one in the preferences stale, so the next
        // request comes back as expired.
        server.state.newSession(admin);
        click(conversations, R.id.send_all);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText("Hello");
        dialog.findViewById(R.id.submit).performClick();
        await("the refusal", () -> "Session expired".equals(lastToast()));
        // The refusal sends the app back to splash and clears the stored session.
        assertEquals(splash.class.getName(), nextScreen(conversations).getComponent().getClassName());
        assertNull(prefs().getString("session", null));
    }
}
