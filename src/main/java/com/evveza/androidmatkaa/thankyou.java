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
import app.ui.DialogClickListener;

/**
 * Bet placed confirmation. Continues to the market's games screen, or home when no market was
 * given (app.ui.ActionClickListener kind 18, app.clicks.ClickHandler kind 21).
 */
public class thankyou extends AppCompatActivity {

    public static int screenCode;
    public static int defaultZero;

    // The "market" extra; compared with "", so it is never null. Empty leads home.
    public String market = "";
    public String isOpen, isClose;

    // Its result goes to TaskDispatcher kind 20, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through resultLauncher.
     */
    public final void reload() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", 0);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(thankyou.this);
                View v1 = LayoutInflater.from(thankyou.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                // Kind 10 falls to DialogClickListener's default branch, the thankyou one.
                close.setOnClickListener(new DialogClickListener(this, 10, b));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
