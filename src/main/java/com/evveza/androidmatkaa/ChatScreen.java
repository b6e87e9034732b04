package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.ActionClickListener;
import app.ui.AppHelper;
import app.ui.ChatAdapter;
import app.ui.ChatFileCallback;
import app.ui.ChatMessage;
import app.ui.FileUploader;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat between a user and support: text plus image, audio and video attachments. The
 * "chat_id" extra picks the chat an admin opened; without it this is the user's own support chat.
 */
public class ChatScreen extends AppCompatActivity {

    public ArrayList<ChatMessage> messages = new ArrayList<>();

    // Shows messages; set up with the screen's list view.
    public ChatAdapter adapter;

    public RecyclerView messageList;
    public EditText messageInput;

    // Picks a file of any type to send; the upload is FileUploader's.
    public ActivityResultLauncher<String> attachLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        messageList = findViewById(R.id.recyclerview);
        messageInput = findViewById(R.id.message_input);
        // Built only after messages exists, and the list is later refilled in place, so the
        // adapter keeps seeing it.
        adapter = new ChatAdapter(this, messages);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.send).setOnClickListener(v -> {
            // As the send-to-all dialog does, only an exactly empty text is refused.
            if (messageInput.getText().toString().equals("")) {
                Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
                return;
            }
            // A text message has no file. The null thumbnail and duration go to the server as
            // empty strings.
            sendMessage(messageInput.getText().toString(), "", "text", null, null);
            // Cleared at once, before the reply, so the text of a failed send is not kept.
            messageInput.setText("");
        });
        // Registered in onCreate because a launcher must be registered before the activity is
        // started.
        attachLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), (Uri uri) -> {
            // No uri when the picker was left without a choice.
            if (uri != null) {
                new FileUploader(this).uploadFile(uri, new ChatFileCallback(this));
            }
        });
        findViewById(R.id.attach).setOnClickListener(v -> attachLauncher.launch("*/*"));
        loadMessages();
    }

    /**
     * Shows the chat as the server has it: the user's own, or the one chat_id names.
     */
    public final void loadMessages() {
        // Dismissed by the reply or handed to ChatErrorListener with the failure.
        final ProgressDialogHelper loader = new ProgressDialogHelper(this);
        loader.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        // With no "chat_id" extra, the query asks with an empty id, which selects the user's own
        // chat.
        String chatId = getIntent().hasExtra("chat_id") ? getIntent().getStringExtra("chat_id") : "";
        Request request = new StringRequest(Request.Method.GET, AppHelper.BASE_URL + "/conversations/messages?chat_id=" + chatId, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                loader.dismiss();
                showMessages(response);
            }
        }, new callbacks.ChatErrorListener(this, 6, loader)) {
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
     * Replaces the shown messages with the chat in the server's reply, an array of messages.
     */
    public final void showMessages(String response) {
        try {
            JSONArray data = new JSONArray(response);
            // Cleared only after the reply parses as an array. A bad item throws part way, leaving
            // the list partly filled and the adapter not notified.
            messages.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // getString turns a number into text, so is_admin 1 and "1" both count as an admin
                // message. file, duration and thumbnail are optional and become "" when absent.
                messages.add(new ChatMessage(item.getString("is_admin").equals("1"), item.getString("message"), item.getString("type"),
                        item.getString("time"), item.optString("file"), item.optString("duration"), item.optString("thumbnail")));
            }
            adapter.notifyDataSetChanged();
            // Scrolls to the newest message, the last one in the list.
            messageList.scrollToPosition(messages.size() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one message to the chat and shows the chat as the server returns it. A text message
     * has an empty filePath; an uploaded file is sent as "file" with its path and type.
     */
    public final void sendMessage(final String message, final String filePath, final String type, final String thumbnail, final String duration) {
        final ProgressDialogHelper loader = new ProgressDialogHelper(this);
        loader.show();

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.POST, AppHelper.BASE_URL + "/conversations/send", new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                loader.dismiss();
                // The send reply is the whole chat, so it replaces the list just as loadMessages
                // does.
                showMessages(response);
            }
        }, new callbacks.ChatErrorListener(this, 6, loader)) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Absent values go as empty strings: the chat id of a user's own chat, and the
                // thumbnail and duration of anything but a video or voice note.
                params.put("chat_id", getIntent().hasExtra("chat_id") ? getIntent().getStringExtra("chat_id") : "");
                params.put("message", message);
                // "" for a text message.
                params.put("file", filePath);
                params.put("file_type", type);
                params.put("thumbnail", thumbnail == null ? "" : thumbnail);
                params.put("duration", duration == null ? "" : duration);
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
}
