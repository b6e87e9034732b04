package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the notification permission (API 33 and up) through app.clicks.ActionClickListener
 * kind 9.
 */
public class PermissionScreen extends AppCompatActivity {

    public static int requestCode;
}
