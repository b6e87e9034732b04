/*
 * Binds chat messages to rows that show text, an image, an audio clip or a video thumbnail, and
 * drives one shared MediaPlayer for audio. A play/pause tap sets playingPosition and playingHolder
 * and creates the player through startPlayback. refreshPlayback then starts a handler loop that
 * moves that row's seek bar every 100 ms. Binding checks playingPosition again, so a recycled row
 * either takes over the live player or is reset. Media URLs are AppHelper.BASE_URL followed by the
 * stored path.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatAdapter
        extends RecyclerView.Adapter
        implements Handler.Callback {

    /**
     * What-code for the seek bar tick; handleMessage ignores any other code and reposts this one
     * to keep the loop going.
     */
    private static final int MSG_UPDATE_SEEKBAR = 1845;

    public ArrayList<ChatMessage> messages = new ArrayList<>();
    public final Context mContext;

    public MediaPlayer mediaPlayer;
    /**
     * Adapter position of the clip loaded in mediaPlayer, or -1 before any clip is chosen; it is
     * compared with each bound and clicked position.
     */
    public int playingPosition;
    /**
     * Row that shows the live clip; the tick loop and refreshPlayback write only to this holder.
     */
    public MessageHolder playingHolder;

    // Single reusable handler
    public final Handler handler;

    public ChatAdapter(Context context,ArrayList<ChatMessage> messages) {
        this.mContext   = context;
        this.messages = messages;
        this.playingPosition = -1;
        this.handler = new Handler(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = app.util.FormHelpers.inflate(parent, R.layout.chat_item, parent, false);
        return new MessageHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageHolder holder = (MessageHolder) viewHolder;

        // Side depends on the viewer: for an admin (is_admin 1) messages not sent by an admin go
        // left, and for anyone else messages sent by an admin go left; the rest go right.
        boolean isLeft = mContext.getSharedPreferences("appkey", Context.MODE_PRIVATE).getInt("is_admin", 0) == 1 ?
                !messages.get(position).sentByAdmin : messages.get(position).sentByAdmin;
        holder.parentLayout.setGravity(isLeft? Gravity.LEFT : Gravity.RIGHT);

        // All four sections are hidden first because holders are reused; each branch then shows
        // only the section it fills.
        holder.audioLayout.setVisibility(View.GONE);
        holder.imageLayout.setVisibility(View.GONE);
        holder.messageLayout.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);

        // An empty message or the literal "file" marks an attachment, chosen by type; a type other
        // than image, audio or video leaves every section hidden.
        if (messages.get(position).message.isEmpty() || messages.get(position).message.equals("file")) {
            // split in if (imageUrl) else if (audio) else if (video)

            if (messages.get(position).type.equals("image")) {
                holder.imageLayout.setVisibility(View.VISIBLE);
                holder.imageTimeText.setText(messages.get(position).time);

                holder.imageLayout.setOnClickListener(new ChatImageClickListener(this, position));

                com.bumptech.glide.Glide.with(mContext).load( AppHelper.BASE_URL + messages.get(position).filePath)
                        .listener(new ImageLoadListener(holder.progressBar))
                        .into(holder.imageView);
            } else if (messages.get(position).type.equals("audio")) {
                holder.audioLayout.setVisibility(View.VISIBLE);
                holder.audioTimeText.setText(messages.get(position).time);
                holder.runningTimeText.setText(messages.get(position).duration);
                // A recycled holder that now shows the playing clip becomes playingHolder so its
                // seek bar keeps moving; any other audio row is reset to the idle play icon.
                if (position == playingPosition) {
                    playingHolder = holder;
                    refreshPlayback();
                } else resetHolder(holder);
            } else if (messages.get(position).type.equals("video")) {
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.videoLayout.setOnClickListener(new VideoPlayClick(this, position));
                holder.videoTimeText.setText(messages.get(position).time);
                com.bumptech.glide.Glide.with(mContext).load( AppHelper.BASE_URL + messages.get(position).thumbnail)
                        .into(holder.videoThumb);
            }

        } else {
            // text
            holder.messageLayout.setVisibility(View.VISIBLE);
            holder.timeText.setText(messages.get(position).time);
            holder.messageText.setText(messages.get(position).message);
        }
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    /**
     * Stops the tick loop only when this holder is the one it updates, then disables the seek bar,
     * sets it to zero and shows the play icon.
     */
    public final void resetHolder(MessageHolder holder) {
        if (holder == playingHolder) handler.removeMessages(MSG_UPDATE_SEEKBAR);
        holder.progressSeekBar.setEnabled(false);
        holder.progressSeekBar.setProgress(0);
        holder.playPauseButton.setImageResource(R.drawable.playico);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false passes other codes on to the Handler's own processing.
        if (msg.what != MSG_UPDATE_SEEKBAR) return false;
        // Copies the player position in milliseconds into the seek bar and reposts itself 100 ms
        // later, about ten updates a second, until removeMessages stops it.
        playingHolder.progressSeekBar.setProgress(mediaPlayer.getCurrentPosition());
        handler.sendEmptyMessageDelayed(MSG_UPDATE_SEEKBAR, 100);
        return true;
    }

    /**
     * Syncs playingHolder with the player: it enables the seek bar at the current position, then
     * either starts the 100 ms tick with the pause icon or clears pending ticks and shows the play
     * icon.
     */
    public final void refreshPlayback() {
        playingHolder.progressSeekBar.setProgress(mediaPlayer.getCurrentPosition());
        playingHolder.progressSeekBar.setEnabled(true);
        if (mediaPlayer.isPlaying()) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE_SEEKBAR, 100);
            playingHolder.playPauseButton.setImageResource(R.drawable.pauseico);
        } else {
            handler.removeMessages(MSG_UPDATE_SEEKBAR);
            playingHolder.playPauseButton.setImageResource(R.drawable.playico);
        }
    }

    public final class MessageHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener,
            SeekBar.OnSeekBarChangeListener,
            View.OnLongClickListener {

        public final TextView messageText, timeText, imageTimeText, audioTimeText, videoTimeText, runningTimeText;
        public final LinearLayout parentLayout, imageLayout, audioLayout, messageLayout, videoLayout;
        public final ProgressBar progressBar;
        public final ImageView imageView, videoThumb;
        public final SeekBar progressSeekBar;
        public ImageView playPauseButton;

        public MessageHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.imageLoadingProgressBar);

            messageText = v.findViewById(R.id.messageTextView);
            parentLayout = v.findViewById(R.id.parentView);
            imageLayout = v.findViewById(R.id.imgView);
            audioLayout = v.findViewById(R.id.audioView);

            timeText         = v.findViewById(R.id.time_text);
            imageTimeText    = v.findViewById(R.id.time_image);
            audioTimeText    = v.findViewById(R.id.time_audio);

            imageView = v.findViewById(R.id.imageAttachmentImageView);
            videoThumb = v.findViewById(R.id.videoAttachmentImageView);

            messageLayout = v.findViewById(R.id.msgView);
            playPauseButton = v.findViewById(R.id.ivPlayPause);
            videoTimeText    = v.findViewById(R.id.video_time);
            videoLayout = v.findViewById(R.id.videoView);
            runningTimeText = v.findViewById(R.id.running_time);

            progressSeekBar = v.findViewById(R.id.sbProgress);
            progressSeekBar.setOnSeekBarChangeListener(this);

            playPauseButton.setOnClickListener(this);
            playPauseButton.setOnLongClickListener(this);
            playPauseButton = v.findViewById(R.id.ivPlayPause);
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek the player, so progress set by the tick loop does not feed back
            // into a seek.
            if (fromUser) mediaPlayer.seekTo(progress);
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {}

        /* Play/pause clicks */
        @Override
        public final void onClick(View v) {
            Log.e("play","0");
            // Tapping the row that is already loaded toggles pause and start; tapping another row
            // resets the old holder, releases the old player and loads this clip.
            if (getAdapterPosition() == playingPosition) {
                Log.e("play","1");
                if (mediaPlayer.isPlaying()) {
                    Log.e("play","2");
                    mediaPlayer.pause();
                } else {
                    Log.e("play","3");
                    mediaPlayer.start();
                }
            } else {
                Log.e("play","4");
                // Set before startPlayback, which reads the clip path from messages at
                // playingPosition.
                playingPosition = getAdapterPosition();
                if (null != mediaPlayer) {
                    Log.e("play","5");
                    if (null != playingHolder) {
                        Log.e("play","6");
                        resetHolder(playingHolder);
                    }
                    mediaPlayer.release();
                }
                playingHolder = this;
                try {
                    Log.e("play","7");
                    startPlayback();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            refreshPlayback();
        }

        @Override
        public final boolean onLongClick(View v) {
            // Consumes long presses with no action, so a long press is not also taken as a click.
            return true;
        }

        /**
         * Builds a new player for the clip at playingPosition and prepares it asynchronously; the
         * prepared and completion listeners receive the adapter so they can act on its shared
         * state.
         */
        public final void startPlayback() throws IOException {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(AppHelper.BASE_URL + messages.get(playingPosition).filePath);

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(ChatAdapter.this));
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(ChatAdapter.this));
        }
    }

}
