package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen player for one chat video; the "video_url" extra is the video's address.
 */
public class PlayerActivity extends AppCompatActivity {
}
