/*
 * Dialog button handler that cancels the dialog, opens MainActivity2 and finishes the activity
 * held by the given ManualRequestCallback. As a result, that activity is removed from the back
 * stack once the main screen starts.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.evveza.androidmatkaa.MainActivity2;

public final class NavigateToMainListener implements DialogInterface.OnClickListener {

    public final ManualRequestCallback responseListener;

    public NavigateToMainListener(ManualRequestCallback listener) {
        this.responseListener = listener;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ManualRequestCallback listener = this.responseListener;
        Intent intent = new Intent(listener.activity.getApplicationContext(), MainActivity2.class);
        // The next line's setFlags replaces these flags with NEW_TASK alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
        // The activity is finished only after startActivity has been called on it.
        listener.activity.finish();
    }
}
