package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

/**
 * List of bazars with their open state. The reply goes to BazarResponseListener, a network failure
 * to BazarErrorListener.
 */
public class bazar extends AppCompatActivity {

    public ProgressDialogHelper loader;

    public RecyclerView recyclerView;

    // The "market" extra, passed to MarketListAdapter2 as its market name.
    public String market = "";
}
