package app.ui;

import android.media.MediaPlayer;

/**
 * Starts a voice note once its stream is prepared and shows its progress on the playing row.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAdapter adapter;

    public PlaybackPreparedListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar runs in milliseconds, the unit of getDuration and getCurrentPosition.
        adapter.playingHolder.progressSeekBar.setMax(mediaPlayer.getDuration());
        // Playback starts only after the maximum is set, so the first progress refresh is scaled
        // to the full duration.
        mediaPlayer.start();
        adapter.refreshPlayback();
    }
}
