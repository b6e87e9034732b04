/*
 * One click-listener class serves several betting screens, and the action code picks the case. The
 * code also fixes which types host and payload must be, because they are cast to those types only
 * when the click happens. Most cases first dismiss the AlertDialog given as payload, then do one
 * of three things: launch LockScreen through the host's resultLauncher (0, 2, 5, 7, 9 and any
 * other value), join the host's number and amount lists and call BetHelper.placeBet (1, 6, 8), or
 * call finishAffinity (4). Action 3 instead starts an IntentItem's intent. If the action does not
 * match the host or payload, a ClassCastException is thrown on click.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.thankyou;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case below. Each value also fixes which types host and payload must have
     * for the casts to succeed.
     */
    public final int action;
    public final Object host;
    public final Object payload;

    public DialogClickListener(Object host, int action, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AllinOne one = (AllinOne) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(one, LockScreen.class);
                // The LockScreen result goes to the callback that registered the host's
                // resultLauncher, not to this listener.
                one.resultLauncher.launch(intent);
                return;
            }
            case 1: {
                CrossingJodi crossingJodi = (CrossingJodi) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                ArrayList<String> numberList = crossingJodi.numberList;
                // The joined numbers are also stored on the host, while the amounts string only
                // goes to placeBet; e.g. numbers ["12","34"] and amounts ["10","20"] become
                // "12,34" and "10,20".
                crossingJodi.numbersString = TextUtils.join(",", numberList);
                ArrayList<String> amountList = crossingJodi.amountList;
                String amounts = TextUtils.join(",", amountList);
                // In all three bet cases the last argument to placeBet is the empty string.
                BetHelper.placeBet(crossingJodi, crossingJodi.numbersString, amounts, crossingJodi.typesString, crossingJodi.timing, crossingJodi.marketName, "");
                return;
            }
            case 2: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(delhiJodiMarkets, LockScreen.class);
                delhiJodiMarkets.resultLauncher.launch(intent);
                return;
            }
            case 3: {
                IconListAdapter iconListAdapter = (IconListAdapter) host;
                IntentItem intentItem = (IntentItem) payload;
                // Unlike the other cases, no dialog is dismissed: the payload is an IntentItem,
                // and the adapter's context starts its intent.
                iconListAdapter.context.startActivity(intentItem.intent);
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                // finishAffinity finishes MainActivity and the activities below it in the task
                // that share its affinity.
                mainActivity.finishAffinity();
                return;
            }
            case 5: {
                MainActivity2 mainActivity2 = (MainActivity2) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(mainActivity2, LockScreen.class);
                mainActivity2.resultLauncher.launch(intent);
                return;
            }
            case 6: {
                OddEven oddEven = (OddEven) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                ArrayList<String> numberList = oddEven.numberList;
                // This is the submit path of the OddEven confirmation dialog built in
                // OddEvenClickListener action 0. sessions was joined there, while numbers are
                // joined again here from the current list.
                oddEven.numbers = TextUtils.join(",", numberList);
                ArrayList<String> amountList = oddEven.amountList;
                String amounts = TextUtils.join(",", amountList);
                BetHelper.placeBet(oddEven, oddEven.numbers, amounts, oddEven.sessions, oddEven.timing, oddEven.marketName, "");
                return;
            }
            case 7: {
                SpDpTp spDpTp = (SpDpTp) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(spDpTp, LockScreen.class);
                spDpTp.resultLauncher.launch(intent);
                return;
            }
            case 8: {
                SpMotor spMotor = (SpMotor) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                ArrayList<String> numberList = spMotor.numberList;
                spMotor.numbersCsv = TextUtils.join(",", numberList);
                ArrayList<String> amountList = spMotor.amountList;
                String amounts = TextUtils.join(",", amountList);
                BetHelper.placeBet(spMotor, spMotor.numbersCsv, amounts, spMotor.sessionsCsv, spMotor.timing, spMotor.marketName, "");
                return;
            }
            case 9: {
                games games = (games) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(games, LockScreen.class);
                games.resultLauncher.launch(intent);
                return;
            }
            // Every code outside 0 to 9 lands here, so the host must be a thankyou activity for
            // any such value.
            default: {
                thankyou thankyouActivity = (thankyou) host;
                AlertDialog alertDialog = (AlertDialog) payload;
                alertDialog.dismiss();
                Intent intent = new Intent(thankyouActivity, LockScreen.class);
                thankyouActivity.resultLauncher.launch(intent);
                return;
            }
        }
    }
}
