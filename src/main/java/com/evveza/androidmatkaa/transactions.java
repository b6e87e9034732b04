package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.TransactionsErrorListener;
import app.ui.TransactionsRequest;
import app.ui.TransactionsResponseHandler;

/**
 * List of the user's deposit transactions. The "type" extra one opener puts is not read; the
 * request always asks for deposits.
 */
public class transactions extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Built during field initialisation, before onCreate runs. The single instance is shown again
     * by every reload.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    // Its result goes to TaskDispatcher's default branch, which calls reload on RESULT_OK. Nothing
    // launches it.
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Kind 21 ends in TaskDispatcher's default branch.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(21, this));
        reload();
    }

    /**
     * Shows the loader and asks for the transaction list again.
     */
    public void reload() {
        progressDialog.show();
        // Built on the application context and anew on every reload.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        TransactionsRequest request = new TransactionsRequest(this, AppHelper.API_URL + "transactions",
                new TransactionsResponseHandler(this), new TransactionsErrorListener(this));
        // With Volley's default stack the 0 ms timeout reaches HttpURLConnection, where 0 means
        // waiting with no time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
