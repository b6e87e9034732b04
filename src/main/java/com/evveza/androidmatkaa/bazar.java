package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.BazarErrorListener;
import app.ui.BazarRequest;
import app.ui.BazarResponseListener;
import app.ui.ProgressDialogHelper;

/**
 * List of bazars with their open state. The reply goes to BazarResponseListener, a network failure
 * to BazarErrorListener.
 */
public class bazar extends AppCompatActivity {

    /**
     * Created in onCreate, not when the activity is constructed as on the other screens.
     */
    public ProgressDialogHelper loader;

    public RecyclerView recyclerView;

    // The "market" extra, passed to BazarMarketAdapter as its market name.
    public String market = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazar);
        // Without the extra, market stays the empty string and is never null.
        if (getIntent().getStringExtra("market") != null) {
            market = getIntent().getStringExtra("market");
        }
        recyclerView = findViewById(R.id.recycler_view);
        loader = new ProgressDialogHelper(this);
        loader.show();
        // No retry policy is set, so Volley's default timeout and retries apply. This queue takes
        // the activity, not the application context.
        Volley.newRequestQueue(this).add(new BazarRequest(this, AppHelper.API_URL + "bazar", new BazarResponseListener(this), new BazarErrorListener(this)));
    }
}
