/*
 * Handles the reply to a chat send request made with Volley, and either outcome dismisses the
 * loader. The "error" text in an error body is shown as a toast, and "Session expired" clears the
 * stored preferences and opens the splash screen. A success reply is parsed as a JSON array. The
 * activity's message list is cleared, onMessageSentToAll runs for each entry whose message is
 * "Message sent to all users", and the adapter is told to redraw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSendCallback
        implements Response.ErrorListener, Response.Listener {

    public final ProgressDialogHelper loader;
    public final ChatList chatList;

    public ChatSendCallback(ChatList chatList,ProgressDialogHelper loader) {
        this.loader=loader;
        this.chatList=chatList;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        // Only responses with a body are parsed; a timeout or lost connection skips the toast and
        // is only logged.
        if(response.networkResponse!=null && response.networkResponse.data!=null) {
            try {
                JSONObject jsonObject = new JSONObject(new String(response.networkResponse.data));
                Toast.makeText(chatList, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();

                if(jsonObject.getString("error").equals("Session expired")){
                    chatList.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().apply();
                    chatList.startActivity(new Intent(chatList, splash.class));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        response.printStackTrace();
        loader.dismiss();
    }

    @Override
    public final void onResponse(Object reply) {
        String response = (String)reply;
        Log.e("response",response);
        loader.dismiss();
        try {
            JSONArray data = new JSONArray(response);
            chatList.messages.clear();
            // The check runs for each entry, so two matching entries call onMessageSentToAll
            // twice.
            for(int i=0 ;data.length()>i;i++){
                if(data.getJSONObject(i).getString("message").equals("Message sent to all users")){
                    chatList.onMessageSentToAll();
                }
            }

            //Notify adapter
            chatList.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            loader.dismiss();
        }
    }
}
