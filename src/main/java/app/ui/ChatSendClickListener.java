/*
 * Handles the send button of a chat message dialog. It closes the dialog, then either shows a
 * short "Please enter message" toast when the input is empty or passes the typed text to the chat
 * list's sendMessage.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evveza.androidmatkaa.ChatList;

public final class ChatSendClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText messageInput;
    public final ChatList chatList;
    public ChatSendClickListener(ChatList chatList, AlertDialog dialog, EditText messageInput) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.messageInput = messageInput;
    }

    @Override
    public final void onClick(View v) {
        // The dismiss runs before the check, so an empty message still closes the dialog and the
        // user has to open it again to retry.
        this.dialog.dismiss();
        EditText input = this.messageInput;
        // Only the exact empty string is refused; input such as " " is sent as it is.
        if (input.getText().toString().equals("")) {
            Toast.makeText(this.chatList, "Please enter message", Toast.LENGTH_SHORT).show();
        } else {
            this.chatList.sendMessage(input.getText().toString());
        }
    }
}
