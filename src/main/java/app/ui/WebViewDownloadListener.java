/*
 * Handles download requests raised by WebViewScreen's web view. A data: URL is hex-encoded and
 * opened through an ACTION_VIEW intent on the image download page. The fixed success and failure
 * URLs start TransactionUpdate with type "success" or "fail" and close the web screen. Any other
 * URL is only logged.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.evveza.androidmatkaa.TransactionUpdate;
import com.evveza.androidmatkaa.WebViewScreen;

import java.io.UnsupportedEncodingException;

public final class WebViewDownloadListener implements DownloadListener {

    public final WebViewScreen activity;

    public WebViewDownloadListener(WebViewScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Log.e("url", url);

        if (url.startsWith("data:")) {
            String dataUrl = url;
            byte[] urlBytes;
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                urlBytes = dataUrl.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // Hex-encode the data URL and hand it to the server's download page
            StringBuilder sb = new StringBuilder();
            for (byte b : urlBytes) {
                // Each byte becomes two uppercase hex digits, so "d" (0x64) gives "64" and the
                // query is twice the byte length of the URL.
                sb.append(String.format("%02X", b));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AppHelper.API_URL + "img_download.php?base64=" + sb));
            activity.startActivity(intent);
            return;
        }

        // Matches are exact; a URL with an added query or without the trailing slash skips both
        // branches and nothing happens.
        if (url.equals("https://failed.com/")) {
            Intent failIntent = new Intent(activity, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(failIntent.putExtra("type", "fail"));
            activity.finish();
        } else if (url.equals("https://success.com/")) {
            Intent successIntent = new Intent(activity, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(successIntent.putExtra("type", "success"));
            activity.finish();
        }
    }
}
