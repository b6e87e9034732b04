package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

/**
 * Full-screen player for one chat video; the "video_url" extra is the video's address, played in a
 * framework VideoView with the standard controls.
 */
public class PlayerActivity extends AppCompatActivity {

    public VideoView videoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video_view);
        // The controller adds the standard play, pause and seek bar over the video.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // Playback is requested at once; VideoView begins once the source is prepared.
        videoView.start();
    }
}
