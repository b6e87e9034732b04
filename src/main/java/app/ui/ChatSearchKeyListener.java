package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.evveza.androidmatkaa.ChatStart;

import callbacks.ChatErrorListener;
import callbacks.ChatOrLoginListener;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart activity;

    public ChatSearchKeyListener(ChatStart chatStart) {
        this.activity = chatStart;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // One press sends a down and an up event; only the down one searches.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        final ChatStart chatStart = this.activity;
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(chatStart);
        progressDialogHelper.show();
        RequestQueue requestQueue = Volley.newRequestQueue(chatStart.getApplicationContext());
        // The search text is encoded as one segment of the URL path.
        ChatStartRequest searchRequest = new ChatStartRequest(chatStart,
                AppHelper.BASE_URL + "/conversations/search/" + android.net.Uri.encode(chatStart.searchInput.getText().toString()),
                new ChatOrLoginListener(chatStart, 5, progressDialogHelper),
                new ChatErrorListener(chatStart, 8, progressDialogHelper));
        // The retry policy is replaced before the request is queued.
        searchRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(searchRequest);
        // Results are shown at once, before the response arrives.
        chatStart.searchResults.setVisibility(View.VISIBLE);
        // Returning true consumes Enter so the field does not also handle it.
        return true;
    }
}
