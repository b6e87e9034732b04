/*
 * Handles a tap on a chat search result. It reads the tapped conversation's key, shows a progress
 * dialog and sends a SessionHeaderRequest to the conversations/findChat endpoint for that key.
 * ChatOrLoginListener and ChatErrorListener each get the progress helper and handle the reply.
 */
package app.ui;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.evveza.androidmatkaa.ChatStart;

import callbacks.ChatErrorListener;
import callbacks.ChatOrLoginListener;

public final class ChatFindClickListener implements View.OnClickListener {
    public final ChatSearchAdapter adapter;
    public final int position;

    public ChatFindClickListener(ChatSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChatSearchAdapter chatSearchAdapter = this.adapter;
        // position must still be a valid index into the adapter's conversations when the tap
        // happens.
        String chatKey = chatSearchAdapter.conversations.get(this.position).key;
        // The adapter's listener must be a ChatStart activity, or this cast throws
        // ClassCastException.
        ChatStart chatStart = (ChatStart) chatSearchAdapter.listener;
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(chatStart);
        progressDialogHelper.show();
        SessionHeaderRequest findRequest = new SessionHeaderRequest(chatStart, AppHelper.BASE_URL + "/conversations/findChat/" + chatKey, new ChatOrLoginListener(chatStart, 5, progressDialogHelper), new ChatErrorListener(chatStart, 7, progressDialogHelper));
        // A zero initial timeout is used, with Volley's default retry count and backoff
        // multiplier.
        findRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is built from the application context on every tap.
        RequestQueue requestQueue = Volley.newRequestQueue(chatStart.getApplicationContext());
        requestQueue.add(findRequest);
    }
}
