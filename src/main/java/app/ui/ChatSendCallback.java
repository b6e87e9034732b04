package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSendCallback
        implements x3.p_2.a_2, x3.p_2.b_2 {

    public final ProgressDialogHelper loader;
    public final ChatList chatList;

    public ChatSendCallback(ChatList chatList,ProgressDialogHelper loader) {
        this.loader=loader;
        this.chatList=chatList;
    }

    @Override
    public final void f(x3.t_2 response) {
        // The error body is read only if the server answered; a network failure with no response
        // skips straight to dismissing the loader.
        if(response.q!=null && response.q.a!=null) {
            try {
                JSONObject jsonObject = new JSONObject(new String(response.q.a));
                Toast.makeText(chatList, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();

                // This exact server text means the login is gone: all saved prefs are wiped and
                // the splash screen opens.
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
    public final void d(Object response_) {
        String response = (String)response_;
        Log.e("response",response);
        loader.dismiss();
        try {
            // The message list is cleared and the adapter told to redraw even when no item says
            // "Message sent to all users".
            JSONArray data = new JSONArray(response);
            chatList.messages.clear();
            for(int i=0 ;data.length()>i;i++){
                if(data.getJSONObject(i).getString("message").equals("Message sent to all users")){
                    chatList.onMessageSentToAll();
                }
            }

            //Notify adapter
            chatList.adapter.d();
        } catch (JSONException e) {
            e.printStackTrace();
            // The loader was already dismissed above; this second call also covers the
            // parse-failure path.
            loader.dismiss();
        }
    }
}
