package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.main_bulk;

/**
 * Every action value only dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        int _act = this.action;
        AlertDialog alertDialog = this.dialog;
        switch (_act) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1: {
                alertDialog.dismiss();
                return;
            }
            case 2: {
                alertDialog.dismiss();
                return;
            }
            case 3: {
                alertDialog.dismiss();
                return;
            }
            case 4: {
                alertDialog.dismiss();
                return;
            }
            case 5: {
                alertDialog.dismiss();
                return;
            }
            case 6: {
                alertDialog.dismiss();
                return;
            }
            case 7:
                alertDialog.dismiss();
                return;
            case 8:
                alertDialog.dismiss();
                return;
            case 9:
                alertDialog.dismiss();
                return;
            case 10: {
                alertDialog.dismiss();
                return;
            }
            case 11: {
                alertDialog.dismiss();
                return;
            }
            case 12: {
                alertDialog.dismiss();
                return;
            }
            case 13: {
                alertDialog.dismiss();
                return;
            }
            case 14: {
                alertDialog.dismiss();
                return;
            }
            case 15: {
                alertDialog.dismiss();
                return;
            }
            case 16: {
                alertDialog.dismiss();
                return;
            }
            case 17: {
                alertDialog.dismiss();
                return;
            }
            case 18:
                alertDialog.dismiss();
                return;
            // Action values above 18 also only dismiss the dialog.
            default: {
                alertDialog.dismiss();
            }
        }

    }

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }
}
