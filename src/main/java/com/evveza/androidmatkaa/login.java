package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.callbacks.TaskDispatcher;
import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.clicks.ClickHandler;
import app.ui.ProgressDialogHelper;
import clicks.ClickDispatcher;

/**
 * Mobile and password login. The login reply goes to LoginResponseListener, which opens
 * OTPVerification through launcher; TaskDispatcher kind 17 handles that result.
 */
public class login extends AppCompatActivity {

    public EditText mobileInput, passwordInput;

    public ProgressDialogHelper progressDialog;

    // Filled from the login reply and stored once the OTP is verified. An empty pendingUsername
    // leads to MainActivity2, any other value to LoginUsername, so none of them may be null.
    public String userName = "";
    public String userEmail = "";
    public String pendingUsername = "";

    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        // The click classes come from different packages with different argument orders. Login
        // uses clicks.ClickDispatcher kind 23, and whatsapp uses app.clicks.ActionClickListener
        // (kind first). forgot_whatsapp uses app.ui.ActionClickListener (activity first).
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.signup).setOnClickListener(new ClickHandler(16, this));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher2(17, this));
        findViewById(R.id.whatsapp).setOnClickListener(new ActionClickListener(18, this));
        findViewById(R.id.forgot_whatsapp).setOnClickListener(new app.ui.ActionClickListener(this, 15));
        // Registered in onCreate so launcher exists before any login reply can try to open
        // OTPVerification.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(17, this));
    }
}
