package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

/**
 * History of the user's withdraw requests.
 */
public class WithdrawRequests extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
