/*
 * Turns an upload reply into a chat message. The JSON reply's url and file_type go to
 * ChatScreen.sendMessage as a "file" message, together with the thumbnail and duration from the
 * map passed alongside.
 */
package app.ui;

import com.evveza.androidmatkaa.ChatScreen;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatFileCallback implements ResponseCallback {
    public final ChatScreen screen;

    public ChatFileCallback(ChatScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(String result, HashMap map) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            this.screen.sendMessage("file", jsonObject.getString("url"), jsonObject.getString("file_type"), (String) map.get("thumbnail"), (String) map.get("duration"));
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks url or file_type, fails here as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }
}
