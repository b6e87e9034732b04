package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * In-app browser for the "url" extra (the charts page, payment pages). Downloads go to
 * WebViewDownloadListener, which also closes this screen on a payment's result address.
 */
public class WebViewScreen extends AppCompatActivity {
}
