package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

/**
 * List of markets, each with its jodi and panel chart buttons. The market names come from
 * ChartMenuRequest, whose reply ChartMarketsResponseListener appends to markets.
 */
public class chart_menu extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public ArrayList<String> markets = new ArrayList<>();

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
