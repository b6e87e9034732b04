package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evveza.androidmatkaa.ChatList;

/**
 * Chat composer "Send" button: dismisses the dialog and either warns
 * that the message is empty or delivers the typed text via
 * ChatList.sendMessage.
 */
public final class ChatSendListener implements View.OnClickListener {
    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText input;

    public ChatSendListener(ChatList chatList, AlertDialog dialog, EditText input) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes even when the message is empty, so the user has to reopen it to try
        // again.
        this.dialog.dismiss();
        // Only an exactly empty string is rejected. Text made only of spaces is still sent.
        if (this.input.getText().toString().equals("")) {
            Toast.makeText(chatList, "Please enter message", Toast.LENGTH_SHORT).show();
        } else {
            chatList.sendMessage(this.input.getText().toString());
        }
    }
}
