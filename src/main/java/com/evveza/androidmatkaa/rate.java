/*
 * Shows payout rates for the main, starline and Delhi games and offers the bottom navigation.
 * onCreate binds eighteen rate labels to public fields and attaches a navigation listener to each
 * button. It then registers the lock-screen launcher, shows the loader and queues one
 * RateSessionRequest on the "rate" endpoint. That request's reply and error listeners are both
 * built with this activity, so they can reach these fields.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.ProgressDialogHelper;
import app.ui.RateErrorListener;
import app.ui.RateResponseListener;
import app.ui.RateSessionRequest;

/**
 * Payout rates of the main, starline and Delhi games, with the bottom navigation. RateSessionRequest's
 * reply fills the labels in RateResponseListener.
 */
public class rate extends AppCompatActivity {

    /**
     * Shown in onCreate just before the rate request is queued. The request's listeners are given
     * this activity, and this field is public.
     */
    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);

    /**
     * Main-market rate labels; this class writes to none of them after binding.
     */
    public TextView singleText, jodiText, singlePattiText, doublePattiText, triplePattiText, halfSangamText, fullSangamText;
    /**
     * Short-code labels, bound like the rest and never read here.
     */
    public TextView spText, dpText, tpText, cpText, fpText;
    public TextView starSingleText, starSinglePattiText, starDoublePattiText, starTriplePattiText;
    public TextView delhiSingleText, delhiJodiText;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        singleText = findViewById(R.id.single_text);
        jodiText = findViewById(R.id.jodi_text);
        singlePattiText = findViewById(R.id.single_patti_text);
        doublePattiText = findViewById(R.id.double_patti_text);
        triplePattiText = findViewById(R.id.triple_patti_text);
        halfSangamText = findViewById(R.id.half_sangam_text);
        fullSangamText = findViewById(R.id.full_sangam_text);
        spText = findViewById(R.id.sp_text);
        dpText = findViewById(R.id.dp_text);
        tpText = findViewById(R.id.tp_text);
        cpText = findViewById(R.id.cp_text);
        fpText = findViewById(R.id.fp_text);
        starSingleText = findViewById(R.id.star_single_text);
        starSinglePattiText = findViewById(R.id.star_single_patti_text);
        starDoublePattiText = findViewById(R.id.star_double_patti_text);
        starTriplePattiText = findViewById(R.id.star_triple_patti_text);
        delhiSingleText = findViewById(R.id.delhi_single_text);
        delhiJodiText = findViewById(R.id.delhi_jodi_text);

        // Each navigation button gets its own listener class and kind number, all given this
        // activity; what a click does lives in that listener.
        findViewById(R.id.home).setOnClickListener(new ClickHandler(17, this));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher2(18, this));
        findViewById(R.id.passbook).setOnClickListener(new app.clicks.ActionClickListener(20, this));
        findViewById(R.id.funds).setOnClickListener(new clicks.ClickDispatcher(26, this));
        findViewById(R.id.support).setOnClickListener(new app.ui.ActionClickListener(this, 16));

        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.CallbackDispatcher(24, this));
        loadingDialog.show();
        // One request per creation, on a new Volley queue built from the application context.
        Volley.newRequestQueue(getApplicationContext()).add(new RateSessionRequest(this, AppHelper.API_URL + "rate",
                new RateResponseListener(this), new RateErrorListener(this)));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Each resume, after AppLockApplication.onAppResumed, may show the session message over
        // the rates.
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (callbacks.CallbackDispatcher kind 24): the session
     * message is shown while the app is locked, unless the PIN was asked and no mpin is stored. Its
     * close view opens LockScreen through lockScreenLauncher.
     */
    public void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 10));
    }
}
