package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.callbacks.TaskDispatcher;
import app.clicks.ActionClickListener;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogActionListener;
import app.ui.NotificationsRequest;
import app.ui.ProgressDialogHelper;

/**
 * Notification history. NotificationsRequest's reply goes to ResultDispatcher kind 10, which fills
 * recyclerView, and a network failure to TaskDispatcher kind 10. Its "Notice" button opens the
 * notice page.
 */
public class Notifications extends AppCompatActivity {

    /**
     * Created with this activity when the object is constructed, before onCreate runs.
     */
    public ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);

    public RecyclerView recyclerView;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        recyclerView = findViewById(R.id.recyclerview);
        // Back is app.clicks.ActionClickListener kind 8, a different class from
        // app.ui.ActionClickListener.
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(8, this));
        findViewById(R.id.notice).setOnClickListener(v -> startActivity(new Intent(this, notice.class)));
        // Back from LockScreen with RESULT_OK the session message shows again while the app is
        // still locked.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
        // Shown before the request is queued. The reply and the failure each go to a dispatcher
        // that gets this activity.
        progressDialog.show();
        // Fetched once in onCreate, not on resume. The list reloads only when the screen is
        // recreated.
        Volley.newRequestQueue(getApplicationContext()).add(new NotificationsRequest(this, AppHelper.API_URL + "notifications",
                new ResultDispatcher(10, this), new TaskDispatcher(10, this)));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        // Runs on every resume, so a locked app shows the session message whenever this screen
        // returns.
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogActionListener kind 3).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogActionListener(this, 3, dialog));
    }
}
