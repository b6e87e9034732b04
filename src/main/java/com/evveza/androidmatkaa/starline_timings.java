package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.StarlineErrorListener2;
import app.ui.StarlineRatesListener;
import app.ui.StarlineTimingsRequest;

/**
 * Starline slots of one market: the four rates, the slot list (open slots lead to starline_games),
 * the results and the "starline" notification switch. The reply goes to StarlineRatesListener.
 */
public class starline_timings extends AppCompatActivity {

    public static int defaultZero;

    // Shown by app.clicks.ActionClickListener kind 23, hidden by app.clicks.ClickHandler kind 20.
    public View overlay;

    // The "appkey" preferences; "starline" holds the notification switch state.
    public SharedPreferences appPrefs;

    public TextView singleRateView, singlePanaRateView, doublePanaRateView, triplePanaRateView;

    public RecyclerView timingsList, resultsList;

    public ProgressDialogHelper loadingDialog;

    public SwitchCompat notificationSwitch;

    // Its result goes to StarlineTimingsListener, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Asks the server for the rates and slots again.
     */
    public final void reload() {
        loadingDialog = new ProgressDialogHelper(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new StarlineTimingsRequest(this, AppHelper.API_URL + "starline-timings", new StarlineRatesListener(this), new StarlineErrorListener2(this)));
    }
}
