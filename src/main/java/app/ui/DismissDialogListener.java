package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;

/**
 * Button listener that only dismisses its dialog; every mode, including unknown ones, ends in
 * dismiss(). Also the shared negative-button action that only closes the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
    public final int dismissMode;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        int mode = this.dismissMode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8: {
                // Static read only; the value is not used.
                String baseUrl = AppHelper.BASE_URL;
                dialog.dismiss();
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissDialogListener() {
        this(null, -1);
    }

    public DismissDialogListener(AlertDialog dialog, int dismissMode) {
        this.dismissMode = dismissMode;
        this.dialog = dialog;
    }
}
