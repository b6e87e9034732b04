package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.WebViewDownloadListener;

/**
 * In-app browser for the "url" extra (the charts page, payment pages). Downloads and a payment's
 * result address go to WebViewDownloadListener, which closes this screen on the result address.
 */
public class WebViewScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_screen);
        WebView webView = findViewById(R.id.web_view);
        // Scripts run in every page loaded here, including links followed inside the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewDownloadListener downloads = new WebViewDownloadListener(this);
        // A payment's result address goes to the download listener; other links open inside this screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only these two exact addresses match, trailing slash included. Returning true
                // stops the WebView from loading them.
                if (url.equals("https://success.com/") || url.equals("https://failed.com/")) {
                    // Only the address is filled in; user agent, disposition and MIME type are
                    // empty and the length is 0.
                    downloads.onDownloadStart(url, "", "", "", 0);
                    return true;
                }
                // False lets the WebView load every other link itself.
                return false;
            }
        });
        webView.setDownloadListener(downloads);
        // Loaded after the client and download listener are set, so the first page already goes
        // through them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
