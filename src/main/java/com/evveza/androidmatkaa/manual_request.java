/*
 * Collects a manual deposit claim: the amount, prefilled from the "amount" extra, a transaction
 * id, a note and a screenshot picked through the system content picker. Tapping the image opens
 * the picker. onImagePicked reads the chosen file, keeps it Base64-encoded in imageData and shows
 * it as a preview. Submit calls sendRequest, which posts to the "manual_request" endpoint and
 * passes the reply and any network failure to their handlers.
 */
package com.evveza.androidmatkaa;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.AppHelper;
import app.ui.ManualDepositRequest;
import app.ui.ManualRequestCallback;
import app.ui.ManualRequestErrorHandler;
import app.ui.ProgressDialogHelper;

/**
 * Manual deposit claim form: amount, transaction id, note and a screenshot.
 */
public class manual_request extends AppCompatActivity {

    public EditText amountInput, transactionIdInput, noteInput;

    // The picked screenshot as sent to the server (Base64 of the file); empty while no image was
    // picked.
    public String imageData = "";

    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public ImageView screenshotView;

    // Picks the screenshot from the device's files or gallery.
    public ActivityResultLauncher<String> imagePicker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_request);
        amountInput = findViewById(R.id.amount);
        transactionIdInput = findViewById(R.id.transaction_id);
        noteInput = findViewById(R.id.note);
        screenshotView = findViewById(R.id.image);
        // A missing extra gives null, which setText shows as an empty field.
        amountInput.setText(getIntent().getStringExtra("amount"));
        // GetContent returns the chosen Uri, or null when the picker is closed without a choice.
        // Like all launchers, it must be registered during onCreate.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                onImagePicked(uri);
            }
        });
        screenshotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePicker.launch("image/*");
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest();
            }
        });
    }

    /**
     * Keeps the picked file as Base64 and shows it. Nothing changes when the picker was closed
     * without a choice.
     */
    public void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream whether reading succeeds or throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream; for example, a
            // 20,000-byte file takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted.
            imageData = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            // The same bytes are decoded for the preview; decodeByteArray returns null for data it
            // can't decode, and that leaves the view blank.
            screenshotView.setImageBitmap(BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader and sends the form. ManualRequestCallback handles the reply,
     * ManualRequestErrorHandler a network failure.
     */
    public void sendRequest() {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        ManualDepositRequest request = new ManualDepositRequest(this, AppHelper.API_URL + "manual_request",
                new ManualRequestCallback(this), new ManualRequestErrorHandler(this));
        // A 0 ms initial timeout, which HttpURLConnection under Volley treats as no time limit.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
