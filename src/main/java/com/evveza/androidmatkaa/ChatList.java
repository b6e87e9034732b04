package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;
import app.ui.AppHelper;
import app.ui.ChatRefreshListener;
import app.ui.ChatSendCallback;
import app.ui.ConversationAdapter;
import app.ui.ChatEntry;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Admin home: the users' conversations, a message to all users and a new chat. MainActivity2
 * forwards admin accounts here.
 */
public class ChatList extends AppCompatActivity {

    // One ChatEntry per conversation: label is the user's name, value the mobile, key the chat id,
    // extra the last message and enabled whether it is unread.
    public ArrayList<ChatEntry> messages = new ArrayList<>();
    /**
     * The adapter holds this list object. loadChats refills the same list in place and then
     * notifies the adapter.
     */
    public ConversationAdapter adapter = new ConversationAdapter(this, messages);

    public SwipeRefreshLayout refreshLayout;

    // The send-to-all and new-chat buttons, faded in and out together by the actions toggle;
    // actionsShown is true while they are visible.
    public View sendAllButton, newChatButton;
    /**
     * Starts false to match the hidden buttons.
     */
    public boolean actionsShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.swiperefresh);
        refreshLayout.setOnRefreshListener(new ChatRefreshListener(this));

        // The send-to-all and new-chat buttons start hidden; the actions button fades them in.
        sendAllButton = findViewById(R.id.send_all);
        newChatButton = findViewById(R.id.new_chat);
        findViewById(R.id.actions).setOnClickListener(new ActionClickListener(4, this));
        sendAllButton.setOnClickListener(new app.ui.ActionClickListener(this, 1));
        newChatButton.setOnClickListener(new ClickHandler(3, this));
        loadChats();
    }

    /**
     * Asks for the conversation list again and stops the pull-to-refresh spinner once it is in.
     */
    public final void loadChats() {
        // Each call builds a new request queue.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.GET, AppHelper.BASE_URL + "/conversations", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                // The spinner stops before parsing, so a bad reply cannot leave it running.
                refreshLayout.setRefreshing(false);
                try {
                    JSONArray data = new JSONArray(response);
                    // The list is emptied only once the reply parses as an array. An item missing
                    // a field then throws part way: the list keeps only the items before it, and
                    // the adapter is not notified.
                    messages.clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // name, mobile, chat_id and last_message are required strings. unread must
                        // be a boolean or the text "true" or "false".
                        messages.add(new ChatEntry(item.getString("name"), item.getString("mobile"), item.getString("chat_id"),
                                item.getString("last_message"), item.getBoolean("unread")));
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                refreshLayout.setRefreshing(false);
                Toast.makeText(ChatList.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // The token saved under "session" in "appkey"; null when none is stored.
                headers.put("X-Session-Token", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return headers;
            }
        };

        // A 0 ms timeout is handed to the connection, where 0 means no time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Sends message to every user. ChatSendCallback handles both the reply and a failure.
     */
    public final void sendMessage(final String message) {
        // Shown here; ChatSendCallback gets it so the dialog closes on both the reply and a
        // failure.
        ProgressDialogHelper loader = new ProgressDialogHelper(this);
        loader.show();
        ChatSendCallback callback = new ChatSendCallback(this, loader);

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        // The same callback object is both the success and the error listener.
        Request request = new StringRequest(Request.Method.POST, AppHelper.BASE_URL + "/conversations/sendToAll", callback, callback) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("message", message);
                return params;
            }

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("X-Session-Token", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * The server confirmed the message to all users. ChatSendCallback has emptied the list, so it
     * is asked for again.
     */
    public final void onMessageSentToAll() {
        Toast.makeText(this, "Message sent to all users", Toast.LENGTH_SHORT).show();
        loadChats();
    }
}
