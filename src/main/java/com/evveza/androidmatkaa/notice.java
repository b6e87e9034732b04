package com.evveza.androidmatkaa;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

/**
 * Notice page: the server's HTML "content" shown in a WebView. The reply goes to TaskDispatcher's
 * default kind, a network failure to r0.d_2's default kind.
 */
public class notice extends AppCompatActivity {

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public WebView webView;
}
