package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One chart page, the "href" extra, shown in a WebView.
 */
public class charts extends AppCompatActivity {

    public static int screenCode;

    /**
     * Back from the lock screen with RESULT_OK (TaskDispatcher kind 14): the screen is built again,
     * which loads the chart page afresh.
     */
    public void reload() {
        recreate();
    }
}
