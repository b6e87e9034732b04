package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.GameTopicListener;
import app.ui.PasswordChangeErrorListener;
import app.ui.ProfileUpdateErrorListener;
import app.ui.ProfileUpdateRequest;
import app.ui.PasswordChangeResponseListener;
import app.ui.PasswordChangeRequest;
import app.ui.ProfileUpdateResponseListener;
import app.ui.ProgressDialogHelper;

/**
 * Edits the user's name and email (ProfileUpdateRequest) and changes the password
 * (PasswordChangeRequest). Opened from Settings.
 */
public class profile extends AppCompatActivity {

    /**
     * Made with the activity object itself and shown only from send.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public EditText nameInput, emailInput;

    public EditText currentPasswordInput, newPasswordInput;

    // The "appkey" preferences.
    public SharedPreferences appPrefs;

    // Its result goes to GameTopicListener kind 1, which calls onResultOk on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        appPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        currentPasswordInput = findViewById(R.id.current_password_input);
        newPasswordInput = findViewById(R.id.new_password_input);
        // Prefilled from the stored "name" and "email". A key that is absent leaves the field
        // empty.
        nameInput.setText(appPrefs.getString("name", ""));
        emailInput.setText(appPrefs.getString("email", ""));

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.update_profile).setOnClickListener(v -> send(new ProfileUpdateRequest(this, AppHelper.API_URL + "profile",
                new ProfileUpdateResponseListener(this), new ProfileUpdateErrorListener(this))));
        findViewById(R.id.update_password).setOnClickListener(v -> send(new PasswordChangeRequest(this, AppHelper.API_URL + "change_password",
                new PasswordChangeResponseListener(this), new PasswordChangeErrorListener(this))));

        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GameTopicListener(this, 1));
    }

    /**
     * Both buttons post through here, so the two forms share the progress dialog and the retry
     * policy.
     */
    private void send(com.android.volley.Request<?> request) {
        progressDialog.show();
        // The queue uses the application context rather than the activity.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Runs on every resume, before super.onResume.
        onResultOk();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * On resume, and back from the lock screen with RESULT_OK (GameTopicListener kind 1): the
     * session message is shown while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through lockScreenLauncher. The form keeps what was
     * typed.
     */
    public void onResultOk() {
        AppHelper.showSessionDialog(this, dialog -> v -> {
            // Dismissed before LockScreen opens. The RESULT_OK path calls onResultOk again to show
            // it once more.
            dialog.dismiss();
            lockScreenLauncher.launch(new Intent(this, LockScreen.class));
        });
    }
}
