package app.ui;

import android.view.KeyEvent;
import android.view.View;

import callbacks.ActivityErrorListener;
import callbacks.ActivityResponseListener;

import com.evveza.androidmatkaa.ChatStart;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart activity;

    public ChatSearchKeyListener(ChatStart chatStart) {
        this.activity = chatStart;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // 66 is the Enter key
        if (keyCode != 66) {
            return false;
        }
        final ChatStart chatStart = this.activity;
        int ignored = ChatStart.defaultZero;
        chatStart.getClass();
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(chatStart);
        progressDialogHelper.show();
        x3.o received = y3.k_2.a(chatStart.getApplicationContext());
        // The search text goes straight into the URL path unencoded, so spaces or slashes change
        // the path.
        ChatStartRequest receivedTextRequest = new ChatStartRequest(chatStart,
                AppHelper.BASE_URL + "/conversations/search/" + chatStart.searchInput.getText().toString(),
                new ActivityResponseListener(chatStart, 5, progressDialogHelper),
                new ActivityErrorListener(chatStart, 8, progressDialogHelper));
        // x3.f_2(0) is set as the request's A field before the request is queued.
        receivedTextRequest.A = new x3.f_2(0);
        received.a(receivedTextRequest);
        // Results are shown at once, before the response arrives.
        chatStart.searchResults.setVisibility(0);
        // Returning true consumes Enter so the field does not also handle it.
        return true;
    }
}
