package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Funds hub: deposit, withdraw, payout details, the histories and free points.
 */
public class funds extends AppCompatActivity {

    public static int screenCode;

    /**
     * The screen loads nothing from the server, so a reload rebuilds it.
     */
    public void reload() {
        recreate();
    }
}
