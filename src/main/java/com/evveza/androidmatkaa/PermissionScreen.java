/*
 * Shows a screen whose allow button asks for the notification permission. The system's answer
 * comes back to onRequestPermissionsResult, which closes the screen when the first result is
 * granted and otherwise keeps it open under a message dialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.ui.DialogDismissListener;

/**
 * Asks for the notification permission (API 33 and up) through app.clicks.ActionClickListener
 * kind 9.
 */
public class PermissionScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);
        findViewById(R.id.allow).setOnClickListener(new ActionClickListener(9, this));
    }

    /** Granted: the screen is done. Refused: a dialog says what the notifications are for. */
    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // Only the first entry is checked. An empty array, which Android can deliver when the
        // request is interrupted, takes the refusal path.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.msg_dialog_error, null);
        ((TextView) view.findViewById(R.id.msg)).setText("Without notifications you will not get the results when they open and close.");
        // Not cancelable, so back and outside taps do nothing; only the close view's listener acts
        // on it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        view.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 5));
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
