package app.ui;

import android.media.MediaPlayer;

/**
 * Puts the playing row back to idle when its voice note has played to the end.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAdapter adapter;

    public PlaybackCompletionListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The holder is read from the adapter when playback ends, so whichever row is playing at
        // that moment is reset.
        adapter.resetHolder(adapter.playingHolder);
    }
}
