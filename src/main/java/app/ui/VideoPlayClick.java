package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.PlayerActivity;

/**
 * Opens the player for the video attached to one chat message.
 */
public final class VideoPlayClick implements View.OnClickListener {
    public final ChatAdapter holder;
    public final int index;

    public VideoPlayClick(ChatAdapter chatAdapter, int index) {
        this.holder = chatAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ChatAdapter chatAdapter = this.holder;
        Intent intent = new Intent(chatAdapter.mContext, PlayerActivity.class);
        // The URL is AppUtils.USER_NAME_KEY followed by the message's videoPath. The index must
        // still be valid in messages when the click happens.
        intent.putExtra("video_url", AppHelper.BASE_URL + chatAdapter.messages.get(this.index).filePath);
        chatAdapter.mContext.startActivity(intent);
    }
}
