package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.evveza.androidmatkaa.ChatStart;

import r1.b0_2;
import r1.c_2;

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
        // One press sends a down and an up event; only the down one searches.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        final ChatStart chatStart = this.activity;
        chatStart.getClass();
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(chatStart);
        progressDialogHelper.show();
        RequestQueue received = Volley.newRequestQueue(chatStart.getApplicationContext());
        // The search text is encoded as one segment of the URL path.
        ChatStartRequest receivedTextRequest = new ChatStartRequest(chatStart,
                AppHelper.BASE_URL + "/conversations/search/" + android.net.Uri.encode(chatStart.searchInput.getText().toString()),
                new c_2(chatStart, 5, progressDialogHelper),
                new b0_2(chatStart, 8, progressDialogHelper));
        // x3.f_2(0) is set as the request's A field before the request is queued.
        receivedTextRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        received.add(receivedTextRequest);
        // Results are shown at once, before the response arrives.
        chatStart.searchResults.setVisibility(0);
        // Returning true consumes Enter so the field does not also handle it.
        return true;
    }
}
