package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.ProgressDialogHelper;
import app.ui.TransactionsErrorListener;
import app.ui.TransactionsRequest;
import app.ui.TransactionsResponseHandler;

/**
 * List of the user's deposit transactions.
 */
public class transactions extends AppCompatActivity {

    public static int screenCode;

    public RecyclerView recyclerView;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    /**
     * Shows the loader and asks for the transaction list again.
     */
    public void reload() {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        TransactionsRequest request = new TransactionsRequest(this, AppHelper.API_URL + "transactions",
                new TransactionsResponseHandler(this), new TransactionsErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
