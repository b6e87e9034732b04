package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.y0;

import com.naseeb.live.R;

import app.ui.AppLockApplication;
import app.ui.DialogActionListener;

/**
 * Market menu opened from a home list row (GameSelectionClick). Back is clicks.ClickDispatcher
 * kind 7.
 */
public class GameSelection extends AppCompatActivity {

    public static int screenCode;

    // Its result goes to ResultDispatcher kind 9, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogActionListener kind 1).
     */
    public final void reload() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", 0);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameSelection.this);
                View v1 = LayoutInflater.from(GameSelection.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogActionListener(this, 1, b));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
