package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.StarlineErrorListener;
import app.ui.StarlineMarketsCallback;
import app.ui.StarlineMarketsRequest;

/**
 * List of starline markets; a row opens its timings (StarlineMarketClickListener). The reply goes
 * to StarlineMarketsCallback, a network failure to StarlineErrorListener.
 */
public class starline_markets extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ProgressDialogHelper loadingDialog;

    // Its result goes to r0.d_2 kind 25, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Back from LockScreen: asks the server for the market list again.
     */
    public final void onResultOk() {
        loadingDialog = new ProgressDialogHelper(this);
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new StarlineMarketsRequest(this, AppHelper.API_URL + "starline-markets", new StarlineMarketsCallback(this), new StarlineErrorListener(this)));
    }
}
