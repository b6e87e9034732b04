package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Not opened by any screen yet; only its result callback (TaskDispatcher kind 13) names it.
 */
public class betting extends AppCompatActivity {

    public static int screenCode;

    /**
     * The screen holds no loaded data, so there is nothing to reload.
     */
    public final void reload() {
    }
}
