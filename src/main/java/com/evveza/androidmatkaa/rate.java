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
import app.ui.DialogConfirmClick;
import app.ui.ProgressDialogHelper;

/**
 * Payout rates of the main, starline and Delhi games, with the bottom navigation. RateSessionRequest's
 * reply fills the labels in RateResponseListener.
 */
public class rate extends AppCompatActivity {

    public static int defaultZero;

    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    public TextView singleText, jodiText, singlePattiText, doublePattiText, triplePattiText, halfSangamText, fullSangamText;
    public TextView spText, dpText, tpText, cpText, fpText;
    public TextView starSingleText, starSinglePattiText, starDoublePattiText, starTriplePattiText;
    public TextView delhiSingleText, delhiJodiText;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from the lock screen with RESULT_OK (r0.d_2 kind 24): the session message is shown
     * again while the app is still locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", MODE_PRIVATE);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(rate.this);
                View v1 = LayoutInflater.from(rate.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogConfirmClick(this, b, 10));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
