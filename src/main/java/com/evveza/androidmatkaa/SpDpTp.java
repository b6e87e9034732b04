package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Single, double and triple patti entry (game "singlepatti"). The back view is FinishClickListener,
 * the session dialog's close is DialogClickListener kind 7.
 */
public class SpDpTp extends AppCompatActivity {

    public static int defaultZero;

    public ActivityResultLauncher<Intent> resultLauncher;
}
