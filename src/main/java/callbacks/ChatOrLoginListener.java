package callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.ArrayList;

import app.ui.AppHelper;
import app.ui.ChatSearchAdapter;
import app.ui.ChatEntry;
import app.ui.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The response listener serves ChatStart (kind 5) and the error listener LoginUsername (kind 6);
 * neither looks at kind. payload is the request's ProgressDialogHelper.
 */
public final class ChatOrLoginListener implements Response.Listener<String>, Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    /**
     * Both ChatStart requests answer here: the user search replies with an array of users, which
     * fills the results list; findChat replies with an object holding "chat_id", which opens that
     * chat.
     */
    @Override
    public final void onResponse(String response) {
        ChatStart start = (ChatStart) target;
        ProgressDialogHelper startDialog = (ProgressDialogHelper) payload;
        // Dismissed before parsing, so the dialog closes even when the reply cannot be parsed.
        startDialog.dismiss();
        try {
            // nextValue reads only the first JSON value, so the reply's top-level type picks the
            // branch.
            Object reply = new JSONTokener(response).nextValue();
            if (reply instanceof JSONArray) {
                JSONArray users = (JSONArray) reply;
                ArrayList<ChatEntry> entries = new ArrayList<>();
                for (int i = 0; i < users.length(); i++) {
                    JSONObject user = users.getJSONObject(i);
                    // Rows read "name ( mobile )"; the user id is the key findChat is sent with.
                    entries.add(new ChatEntry(user.getString("name"), user.getString("mobile"), user.getString("user_id"), "", false));
                }
                RecyclerView results = (RecyclerView) start.searchResults;
                results.setLayoutManager(new LinearLayoutManager(start));
                results.setAdapter(new ChatSearchAdapter(entries, start));
                return;
            }
            // The reply is parsed a second time, as an object. A top-level string or number throws
            // here and is only printed.
            JSONObject json = new JSONObject(response);
            if (json.has("chat_id")) {
                start.startActivity(new Intent(start, ChatScreen.class).putExtra("chat_id", json.getString("chat_id")));
                return;
            }
            // An object without "chat_id" goes to the error dialog.
            AppHelper.showErrorDialog(start, json);
        } catch (JSONException e) {
            // Parse failures show nothing to the user; they are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        LoginUsername screen = (LoginUsername) target;
        ProgressDialogHelper screenDialog = (ProgressDialogHelper) payload;
        volleyError.printStackTrace();
        screenDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ChatOrLoginListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
