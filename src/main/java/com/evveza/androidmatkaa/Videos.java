package com.evveza.androidmatkaa;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Videos page: the server's HTML "content" (embedded players) shown in a WebView. The reply goes
 * to TaskDispatcher kind 11, a network failure to r0.d_2 kind 13.
 */
public class Videos extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public WebView webView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
