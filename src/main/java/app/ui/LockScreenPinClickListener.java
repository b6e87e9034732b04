/*
 * Click handler on the lock screen with two actions: code 0 opens the passbook screen and closes
 * this one, and any other code changes the MPIN. The change runs only when both PIN fields hold
 * exactly four characters and the old one matches the stored "mpin" preference. On a match it
 * clears the lock flag, stores the new PIN, marks the PIN as asked, empties both fields and shows
 * a success dialog; on a mismatch it shows an error dialog and empties only the old field.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.passbook;

public final class LockScreenPinClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset screen;

    public LockScreenPinClickListener(LockScreenReset lockScreenReset, int action) {
        this.action = action;
        this.screen = lockScreenReset;
    }

    @Override
    public final void onClick(View view) {
        View dialogView;
        switch (this.action) {
            case 0:
                LockScreenReset lockScreenReset = this.screen;
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), passbook.class));
                lockScreenReset.finish();
                return;
            default:
                LockScreenReset resetScreen = this.screen;
                String oldPin = resetScreen.oldPinInput.getText().toString();
                // Length counts characters, not digits; if either field is not four long, the
                // click does nothing and shows no message. For example, "123" with "4567" just
                // returns.
                if (oldPin.length() == 4 && resetScreen.newPinInput.getText().toString().length() == 4) {
                    if (resetScreen.preferences.getString("mpin", "").equals(oldPin)) {
                        // Clearing the shared lock flag makes the next resume log the app as not
                        // locked.
                        AppLockApplication.isLocked = Boolean.FALSE;
                        // The new PIN is read from its field here, before both fields are emptied
                        // below.
                        resetScreen.preferences.edit().putString("mpin", resetScreen.newPinInput.getText().toString()).apply();
                        app.util.ViewHelpers.putString(resetScreen.preferences, "is_pin_asked", "true");
                        resetScreen.newPinInput.setText("");
                        resetScreen.oldPinInput.setText("");
                        AlertDialog.Builder builder = new AlertDialog.Builder(resetScreen);
                        dialogView = LayoutInflater.from(resetScreen).inflate(R.layout.msg_dialog_success, null);
                        TextView closeButton = (TextView) dialogView.findViewById(R.id.close);
                        AlertDialog dialog = app.util.ViewHelpers.buildMessageDialog((TextView) dialogView.findViewById(R.id.msg),
                                "MPIN Updated successfully", builder, dialogView, false);
                        closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 3));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        return;
                    }
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(resetScreen);
                    dialogView = LayoutInflater.from(resetScreen).inflate(R.layout.msg_dialog_error, null);
                    TextView errorCloseButton = (TextView) dialogView.findViewById(R.id.close);
                    AlertDialog errorDialog = app.util.ViewHelpers.buildMessageDialog((TextView) dialogView.findViewById(R.id.msg),
                            "Wrong pin entered", errorBuilder, dialogView, false);
                    errorCloseButton.setOnClickListener(new DismissDialogListener(errorDialog, 5));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    // Only the old field is cleared on a wrong PIN, so the new PIN stays typed for
                    // the next attempt.
                    resetScreen.oldPinInput.setText("");
                    return;
                }
                return;
        }
    }
}
