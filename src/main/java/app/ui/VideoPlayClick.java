package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.PlayerActivity;

/**
 * Opens the player for the video attached to one chat message.
 */
public final class VideoPlayClick implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int index;

    public VideoPlayClick(ChatAdapter chatAdapter, int index) {
        this.adapter = chatAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.mContext, PlayerActivity.class);
        // The URL is AppHelper.BASE_URL followed by the message's filePath. The index must
        // still be valid in messages when the click happens.
        intent.putExtra("video_url", AppHelper.BASE_URL + adapter.messages.get(this.index).filePath);
        adapter.mContext.startActivity(intent);
    }
}
