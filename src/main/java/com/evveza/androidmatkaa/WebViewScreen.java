package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.WebViewDownloadListener;

/**
 * In-app browser for the "url" extra (the charts page, payment pages). Downloads go to
 * WebViewDownloadListener, which also closes this screen on a payment's result address.
 */
public class WebViewScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_screen);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
