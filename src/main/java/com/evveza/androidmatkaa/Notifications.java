package com.evveza.androidmatkaa;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

/**
 * Notification history. NotificationsRequest's reply goes to ResultDispatcher kind 10, which fills
 * recyclerView, and a network failure to TaskDispatcher kind 10.
 */
public class Notifications extends AppCompatActivity {

    public static int screenCode;

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
