/*
 * Closes a bulk bet dialog and then acts on the main_bulk activity. Mode 0 opens LockScreen
 * through the activity's lockScreenLauncher. Every other mode submits the activity's current
 * numbers and amounts through BetHelper.placeBet.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.main_bulk;

public final class BulkDialogClickListener implements View.OnClickListener {
    public final int actionMode;
    public final main_bulk bulkActivity;
    public final AlertDialog actionDialog;

    @Override
    public final void onClick(View view) {
        int mode = this.actionMode;
        Dialog dialog = this.actionDialog;
        main_bulk activity = this.bulkActivity;
        switch (mode) {
            case 0: {
                dialog.dismiss();
                Intent intent = new Intent(activity, LockScreen.class);
                activity.lockScreenLauncher.launch(intent);
                return;
            }
            default: {
                dialog.dismiss();
                // The lists become comma-joined strings, e.g. numbers "12" and "34" give "12,34",
                // and empty lists join to "". numbersString is stored back on the activity, while
                // the amounts string stays local.
                activity.numbersString = TextUtils.join(",", activity.numbers);
                String amountsText = TextUtils.join(",", activity.amounts);
                // typesString, timing and marketName are passed as the activity holds them at
                // click time; the last argument is an empty string.
                BetHelper.placeBet(activity, activity.numbersString, amountsText, activity.typesString, activity.timing, activity.marketName, "");
                return;
            }
        }
    }

    public BulkDialogClickListener(main_bulk bulkActivity, AlertDialog actionDialog, int actionMode) {
        this.actionMode = actionMode;
        this.bulkActivity = bulkActivity;
        this.actionDialog = actionDialog;
    }
}
