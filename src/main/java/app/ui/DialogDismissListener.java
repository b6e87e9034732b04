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

import java.security.SecureRandom;

/**
 * Every action value only dismisses the dialog. The per-case requestCode reads have no effect on
 * the result.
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
                int code = ChatList.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 2: {
                int code = CrossingJodi.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 3: {
                int code = MainActivity.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 4: {
                int code = OddEven.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 5: {
                int code = PermissionScreen.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 6: {
                int code = SpMotor.requestCode;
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
                int code = choice_pana_spdp.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 11: {
                // The read of deposit_money.random does nothing with the value. It only touches
                // the class, like the requestCode reads in the other cases.
                SecureRandom secureRandom = deposit_money.secureRandom;
                alertDialog.dismiss();
                return;
            }
            case 12: {
                int code = digit_based_jodi.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 13: {
                int code = games.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 14: {
                int code = games.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 15: {
                int code = games.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 16: {
                int code = games.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 17: {
                int code = games.requestCode;
                alertDialog.dismiss();
                return;
            }
            case 18:
                alertDialog.dismiss();
                return;
            // Action values above 18 also only dismiss the dialog.
            default: {
                int code = main_bulk.requestCode;
                alertDialog.dismiss();
            }
        }

    }

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }
}
