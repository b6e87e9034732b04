/*
 * Runs one of sixteen click actions, chosen by the integer action, and casts target and extra to
 * the types that branch expects. Most branches first dismiss the AlertDialog held in extra. They
 * then either start LockScreen through the host screen's lockScreenLauncher, or join the host's
 * number and amount lists with commas and pass them to BetHelper.placeBet. Case 0 forwards a
 * pending-bet row click to the adapter's listener, case 6 expands or collapses a passbook row, and
 * case 2 ends the app's activities with finishAffinity. Values 0 to 14 have their own case, and
 * every other value runs the single_panna_bulk bet branch.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

/**
 * Generic listener that performs a small action when a button is clicked;
 * most variants first dismiss a dialog. Variants (selected by {@code action}):
 *
 * <ul>
 *   <li>0 – pass the row's position to the adapter's item click listener</li>
 *   <li>1 – open LockScreen from GameSelection and close it</li>
 *   <li>2 – exit the app</li>
 *   <li>3 – open LockScreen from Notifications</li>
 *   <li>4 – submit RedBracket's bets</li>
 *   <li>5 – open LockScreen from WithdrawRequests</li>
 * </ul>
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the same instance always runs the same branch and the caller picks
     * the behaviour by the number it passes.
     */
    public final int action;
    /**
     * Its runtime class must match the branch, and a mismatch throws ClassCastException only when
     * the click happens, not when the listener is built.
     */
    public final Object target;
    /**
     * The AlertDialog to dismiss in most branches; in cases 0 and 6 it is the row's view holder
     * instead.
     */
    public final Object extra;

    /**
     * Arguments arrive as target, action, extra, an order that differs from the field
     * declarations, so check call sites when adding a branch.
     */
    public DialogActionListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Case 0 dismisses no dialog and only relays the click to the adapter's listener.
                PendingBetAdapter adapter = (PendingBetAdapter) target;
                RecyclerView.ViewHolder holder = (PendingBetAdapter.BetViewHolder) extra;
                BetItemListener listener = adapter.listener;
                // A null listener makes the click do nothing.
                if (listener != null) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows rows that have moved; RecyclerView returns NO_POSITION (-1) when the
                    // holder has no current position.
                    listener.onItemClick(holder.getAdapterPosition());
                }
                return;
            case 1:
                GameSelection gameSelection = (GameSelection) target;
                AlertDialog alertDialog = (AlertDialog) extra;
                alertDialog.dismiss();
                Intent intent = new Intent(gameSelection, LockScreen.class);
                gameSelection.lockScreenLauncher.launch(intent);
                // Only this branch finishes its host after launching LockScreen; the other
                // LockScreen branches leave their screen open.
                gameSelection.finish();
                return;
            case 2:
                MainActivity2 mainActivity2 = (MainActivity2) target;
                AlertDialog alertDialog2 = (AlertDialog) extra;
                alertDialog2.dismiss();
                // finishAffinity closes MainActivity2 together with the activities below it in the
                // same task that share its affinity.
                mainActivity2.finishAffinity();
                return;
            case 3:
                // Cases 3, 5, 7, 8, 10, 12 and 13 repeat one pattern for different hosts: dismiss,
                // then launch LockScreen through that host's lockScreenLauncher.
                Notifications notifications = (Notifications) target;
                AlertDialog alertDialog3 = (AlertDialog) extra;
                alertDialog3.dismiss();
                Intent intent2 = new Intent(notifications, LockScreen.class);
                notifications.lockScreenLauncher.launch(intent2);
                return;
            case 4:
                RedBracket redBracket = (RedBracket) target;
                AlertDialog alertDialog4 = (AlertDialog) extra;
                alertDialog4.dismiss();
                String join = TextUtils.join(",", redBracket.numberList);
                // The joined numbers are stored back on the screen, while the joined amounts stay
                // local; a numberList of ["128","55"] becomes "128,55".
                redBracket.numbersJoined = join;
                String join2 = TextUtils.join(",", redBracket.amountList);
                // Red bracket passes an empty string where the bulk screens pass their timing,
                // plus an empty final argument.
                BetHelper.placeBet(redBracket, join, join2, redBracket.typesJoined, "", redBracket.marketName, "");
                return;
            case 5:
                WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                AlertDialog alertDialog5 = (AlertDialog) extra;
                alertDialog5.dismiss();
                Intent intent3 = new Intent(withdrawRequests, LockScreen.class);
                withdrawRequests.lockScreenLauncher.launch(intent3);
                return;
            case 6:
                // Here extra is a passbook row holder, not a dialog, and the adapter is used only
                // for its Context when Glide loads the arrow icon.
                PassbookAdapter adapter2 = (PassbookAdapter) target;
                PassbookAdapter.PassbookViewHolder holder2 = (PassbookAdapter.PassbookViewHolder) extra;
                // Each click toggles the detail view, and the icon swaps to up or down to match.
                if (holder2.exView.getVisibility() == View.GONE) {
                    holder2.exView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(adapter2.context).load(R.drawable.up).into(holder2.expIcon);
                    return;
                }
                holder2.exView.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(adapter2.context).load(R.drawable.down).into(holder2.expIcon);
                return;
            case 7:
                choice_pana_spdp choice_pana_spdp = (choice_pana_spdp) target;
                AlertDialog alertDialog6 = (AlertDialog) extra;
                alertDialog6.dismiss();
                Intent intent4 = new Intent(choice_pana_spdp, LockScreen.class);
                choice_pana_spdp.lockScreenLauncher.launch(intent4);
                return;
            case 8:
                digit_based_jodi digit_based_jodi = (digit_based_jodi) target;
                AlertDialog alertDialog7 = (AlertDialog) extra;
                alertDialog7.dismiss();
                Intent intent5 = new Intent(digit_based_jodi, LockScreen.class);
                digit_based_jodi.lockScreenLauncher.launch(intent5);
                return;
            case 9:
                // target is the fullsangam submit listener rather than the screen, and the screen
                // is reached through its outer field.
                fullsangam.SubmitClickListener submitListener = (fullsangam.SubmitClickListener) target;
                AlertDialog alertDialog8 = (AlertDialog) extra;
                alertDialog8.dismiss();
                fullsangam sangamScreen = submitListener.outer;
                String join3 = TextUtils.join(",", sangamScreen.numberList);
                sangamScreen.numberString = join3;
                String join4 = TextUtils.join(",", sangamScreen.amountList);
                // numberString was assigned join3 just above, so the bet carries the freshly
                // joined numbers; as in the red bracket branch, timing is passed as an empty
                // string.
                BetHelper.placeBet(sangamScreen, sangamScreen.numberString, join4, sangamScreen.typesJoined, "", sangamScreen.marketName, "");
                return;
            case 10:
                halfsangam halfsangam = (halfsangam) target;
                AlertDialog alertDialog9 = (AlertDialog) extra;
                alertDialog9.dismiss();
                Intent intent6 = new Intent(halfsangam, LockScreen.class);
                halfsangam.lockScreenLauncher.launch(intent6);
                return;
            case 11:
                jodi_bulk jodi_bulk = (jodi_bulk) target;
                AlertDialog alertDialog10 = (AlertDialog) extra;
                alertDialog10.dismiss();
                String join5 = TextUtils.join(",", jodi_bulk.numberList);
                jodi_bulk.numbersJoined = join5;
                String join6 = TextUtils.join(",", jodi_bulk.amountList);
                // jodi_bulk supplies its own timing and market, unlike the red bracket and full
                // sangam branches.
                BetHelper.placeBet(jodi_bulk, join5, join6, jodi_bulk.typesJoined, jodi_bulk.timing, jodi_bulk.market, "");
                return;
            case 12:
                my_bids my_bids = (my_bids) target;
                AlertDialog alertDialog11 = (AlertDialog) extra;
                alertDialog11.dismiss();
                Intent intent7 = new Intent(my_bids, LockScreen.class);
                my_bids.lockScreenLauncher.launch(intent7);
                return;
            case 13:
                played played = (played) target;
                AlertDialog alertDialog12 = (AlertDialog) extra;
                alertDialog12.dismiss();
                Intent intent8 = new Intent(played, LockScreen.class);
                played.lockScreenLauncher.launch(intent8);
                return;
            case 14:
                single_bet single_bet = (single_bet) target;
                AlertDialog alertDialog13 = (AlertDialog) extra;
                alertDialog13.dismiss();
                String join7 = TextUtils.join(",", single_bet.numberList);
                // Same join, store and place sequence as jodi_bulk, using single_bet's lists and
                // its timing and market.
                single_bet.numbersJoined = join7;
                String join8 = TextUtils.join(",", single_bet.amountList);
                BetHelper.placeBet(single_bet, join7, join8, single_bet.typesJoined, single_bet.timing, single_bet.market, "");
                return;
            default:
                // Reached by every action not matched above; single_panna_bulk names its fields
                // numbers, amounts, joinedNumbers and joinedTypes.
                single_panna_bulk single_panna_bulk = (single_panna_bulk) target;
                AlertDialog alertDialog14 = (AlertDialog) extra;
                alertDialog14.dismiss();
                String join9 = TextUtils.join(",", single_panna_bulk.numbers);
                single_panna_bulk.joinedNumbers = join9;
                String join10 = TextUtils.join(",", single_panna_bulk.amounts);
                BetHelper.placeBet(single_panna_bulk, join9, join10, single_panna_bulk.joinedTypes, single_panna_bulk.timing, single_panna_bulk.marketName, "");
                return;
        }
    }
}
