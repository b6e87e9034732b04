/*
 * Shared click handler for the confirm button of several AlertDialogs. The index given at
 * construction picks a branch, and target is cast to the type that branch expects. Every branch
 * dismisses the dialog first. The bet branches 0 and 7 join the caller's lists with commas and
 * pass them to BetHelper.placeBet, and branch 5 clears stored preferences. The other branches
 * launch LockScreen through the target's lockScreenLauncher. If the target type does not match the
 * index, the cast fails with ClassCastException when the button is clicked.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.splash;

public final class DialogConfirmClick implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value outside 0 to 10 takes the default single_bet
     * branch.
     */
    public final int index;
    public final AlertDialog dialog;
    /**
     * Held as Object because its real type depends on index. For index 0 it is a
     * FamilySangam.SubmitClick, and the activity is reached through its outer field.
     */
    public final Object target;

    public DialogConfirmClick(Object obj, AlertDialog alertDialog, int index) {
        this.index = index;
        this.target = obj;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                FamilySangam.SubmitClick listener = (FamilySangam.SubmitClick) target;
                dialog.dismiss();
                FamilySangam sangam = listener.outer;
                // Only the joined numbers are stored back on the FamilySangam; amounts and types
                // are joined into locals. For example, lists [12, 34] and [10, 20] give "12,34"
                // and "10,20". Empty strings fill the fifth and last placeBet arguments.
                sangam.bidNumbers = TextUtils.join(",", sangam.numberList);
                String amounts = TextUtils.join(",", sangam.amountList);
                BetHelper.placeBet(sangam, sangam.bidNumbers, amounts, TextUtils.join(",", sangam.typeList), "", sangam.marketName, "");
                return;
            case 1:
                GameHistory gameHistory = (GameHistory) target;
                dialog.dismiss();
                // Of the lock branches, this is the only one that also finishes the calling
                // activity after launching LockScreen.
                Intent intent = new Intent(gameHistory, LockScreen.class);
                gameHistory.lockScreenLauncher.launch(intent);
                gameHistory.finish();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                dialog.dismiss();
                Intent intent2 = new Intent(mainActivity, LockScreen.class);
                mainActivity.lockScreenLauncher.launch(intent2);
                return;
            case 3:
                RedBracket redBracket = (RedBracket) target;
                dialog.dismiss();
                Intent intent3 = new Intent(redBracket, LockScreen.class);
                redBracket.lockScreenLauncher.launch(intent3);
                return;
            case 4:
                TransferCoin transferCoin = (TransferCoin) target;
                dialog.dismiss();
                Intent intent4 = new Intent(transferCoin, LockScreen.class);
                transferCoin.lockScreenLauncher.launch(intent4);
                return;
            case 5:
                Context context = (Context) target;
                dialog.dismiss();
                // clear() removes every key in "appkey", including the session that the request
                // classes read. The calling screen is not finished here, so it stays below splash.
                context.getSharedPreferences("appkey", 0).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                return;
            case 6:
                fullsangam fullSangam = (fullsangam) target;
                dialog.dismiss();
                Intent intent5 = new Intent(fullSangam, LockScreen.class);
                fullSangam.lockScreenLauncher.launch(intent5);
                return;
            case 7:
                group_jodi groupJodi = (group_jodi) target;
                dialog.dismiss();
                // Numbers and amounts are joined and kept on the group_jodi, while the types
                // arrive already joined in typesJoined.
                groupJodi.bidNumbers = TextUtils.join(",", groupJodi.numbers);
                groupJodi.bidAmounts = TextUtils.join(",", groupJodi.amounts);
                String str = "";
                // The last placeBet argument comes from the game name. "Two Digit Panel" gives
                // "cp", "Panel Group" gives "fp", and any other name gives an empty string.
                if (groupJodi.game.equals("Two Digit Panel")) {
                    str = "cp";
                }
                String str2 = groupJodi.game.equals("Panel Group") ? "fp" : str;
                BetHelper.placeBet(groupJodi, groupJodi.bidNumbers, groupJodi.bidAmounts, groupJodi.typesJoined, groupJodi.timing, groupJodi.marketName, str2);
                return;
            case 8:
                howot howTo = (howot) target;
                dialog.dismiss();
                Intent intent6 = new Intent(howTo, LockScreen.class);
                howTo.lockScreenLauncher.launch(intent6);
                return;
            case 9:
                language languageScreen = (language) target;
                dialog.dismiss();
                Intent intent7 = new Intent(languageScreen, LockScreen.class);
                languageScreen.lockScreenLauncher.launch(intent7);
                return;
            case 10:
                rate rateScreen = (rate) target;
                dialog.dismiss();
                Intent intent8 = new Intent(rateScreen, LockScreen.class);
                rateScreen.lockScreenLauncher.launch(intent8);
                return;
            default:
                // Any unmatched index reaches this branch, so the target must then be a
                // single_bet.
                single_bet singleBet = (single_bet) target;
                dialog.dismiss();
                Intent intent9 = new Intent(singleBet, LockScreen.class);
                singleBet.lockScreenLauncher.launch(intent9);
                return;
        }
    }

    // Logout confirmation: clears the stored preferences and returns to the splash screen
    public DialogConfirmClick(AlertDialog dialog, Context target) {
        this.index = 5;
        this.dialog = dialog;
        this.target = target;
    }
}
