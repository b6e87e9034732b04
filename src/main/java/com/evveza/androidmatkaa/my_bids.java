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
 * "My bids" hub: buttons for the bid, win and result histories of the main, starline and jackpot
 * markets (MyBidsClickListener2 to 5), plus the bottom navigation.
 */
public class my_bids extends AppCompatActivity {

    public static int rcCodeMainResult;
    public static int state;
    public static int defaultZero;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from the lock screen with RESULT_OK (r0.d_2 kind 22): the session message is shown
     * again while the app is still locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", MODE_PRIVATE);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(my_bids.this);
                View v1 = LayoutInflater.from(my_bids.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogActionListener(this, 12, b));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
