/*
 * Reloads the chat list each time the user pulls to refresh, by calling loadChats on the ChatList
 * given to the constructor.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.ChatList;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatList chatList;

    public ChatRefreshListener(ChatList chatList) {
        this.chatList = chatList;
    }

    @Override
    public final void onRefresh() {
        chatList.loadChats();
    }
}
