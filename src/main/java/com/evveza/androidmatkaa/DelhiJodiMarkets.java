package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

/**
 * Delhi (jackpot) market list with the single and jodi rates, the results and the "delhi"
 * notification switch. The reply goes to DelhiJodiResponseListener; open rows lead to DelhiGames.
 */
public class DelhiJodiMarkets extends AppCompatActivity {

    public static int defaultZero;

    public ProgressDialogHelper progressDialog;

    public TextView singleRateText, jodiRateText;

    public RecyclerView marketList, resultList;

    // The "appkey" preferences; "delhi" holds the notification switch state.
    public SharedPreferences preferences;

    public ActivityResultLauncher<Intent> resultLauncher;
}
