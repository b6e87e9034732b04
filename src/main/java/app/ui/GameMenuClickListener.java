/*
 * One click listener serves the game menu buttons, and the action code chooses the game. Actions
 * 0, 3 and default need openAvailable to be "1", while actions 1 and 4 need closeAvailable to be
 * "1". When the needed flag is set, the activity's shared numbers list is cleared and refilled by
 * the activity's load methods, then sent with the market name to that game's screen. When it is
 * not set, a market_close dialog shows the market name with its open and close times. Action 2
 * only finishes the menu activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_bet;

import java.util.ArrayList;

public final class GameMenuClickListener implements View.OnClickListener {
    /**
     * Action codes: 0 opens jodi on digit_based_jodi, 1 opens Choice panna on choice_pana_spdp, 2
     * goes back, 3 opens halfsangam, 4 opens single on main_bulk, and any other value opens jodi
     * on single_bet.
     */
    public final int action;

    /**
     * The activity supplies the market name, the open and close times, both availability flags,
     * the context for dialogs and the numbers list that every game action clears and refills.
     */
    public final games activity;


    public GameMenuClickListener(games activity, int action) {

        this.activity = activity;
        this.action = action;

    }
    @Override
    public final void onClick(View v) {
        // Every case ends in a return, so no case falls through into the next one.
        switch (action) {
            case 0: {
                games activity = this.activity;
                {
                    // The flag is compared with the string "1". Any other value, such as "0" or
                    // "", leads to the market-closed dialog.
                    if (activity.openAvailable.equals("1")) {
                        // alist refers to the activity's own list. Clearing it first keeps numbers
                        // loaded for an earlier game out of this one.
                        ArrayList<String> alist = activity.numbers;
                        alist.clear();
                        activity.loadJodiNumbers();
                        // The loaded list goes out as the "list" extra, together with the market,
                        // the game name and openAvailable as "open_av". setFlags sets
                        // FLAG_ACTIVITY_NEW_TASK as the intent's only flag.
                        activity.startActivity(new Intent(activity, digit_based_jodi.class)
                                .putExtra("market",activity.market)
                                .putExtra("game","jodi")
                                .putExtra("list",alist).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",activity.openAvailable));
                        return;
                    } else {
                        // The dialog is built on activity.context rather than on the activity
                        // object itself.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        // The layout is inflated with no parent, because the dialog supplies its
                        // own window once setView is called.
                        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                        TextView open_result = (TextView)dialogView.findViewById(R.id.open_result);
                        TextView open_bid = (TextView)dialogView.findViewById(R.id.open_bid);
                        TextView close_result = (TextView)dialogView.findViewById(R.id.close_result);
                        TextView close_bid = (TextView)dialogView.findViewById(R.id.close_bid);
                        TextView market_name = (TextView)dialogView.findViewById(R.id.market_name);
                        TextView submit = (TextView)dialogView.findViewById(R.id.submit);
                        market_name.setText(activity.market);
                        open_result.setText(activity.openTime);
                        // The bid fields repeat the result texts: open_bid shows openTime and
                        // close_bid shows closeTime.
                        open_bid.setText(activity.openTime);
                        close_result.setText(activity.closeTime);
                        close_bid.setText(activity.closeTime);

                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // The window exists only after create(). A transparent background lets the
                        // market_close layout draw its own shape without the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // The submit text view closes the dialog. The code 9 is passed to
                        // DialogDismissListener as it stands.
                        submit.setOnClickListener(new DialogDismissListener(dialog, 9));
                        return;
                    }
                }
            }
            case 1: {
                games activity = this.activity;
                {
                    // Action 1 checks closeAvailable, yet the intent below still sends
                    // openAvailable as "open_av".
                    if (activity.closeAvailable.equals("1")) {
                        ArrayList<String> alist = activity.numbers;
                        alist.clear();
                        // Only single pannas are loaded for the Choice panna screen.
                        activity.loadSinglePanna();
                        activity.startActivity(new Intent(activity, choice_pana_spdp.class)
                                .putExtra("market",activity.market)
                                .putExtra("game","Choice panna")
                                .putExtra("list",alist).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",activity.openAvailable));
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                        TextView open_result = (TextView)dialogView.findViewById(R.id.open_result);
                        TextView open_bid = (TextView)dialogView.findViewById(R.id.open_bid);
                        TextView close_result = (TextView)dialogView.findViewById(R.id.close_result);
                        TextView close_bid = (TextView)dialogView.findViewById(R.id.close_bid);
                        TextView market_name = (TextView)dialogView.findViewById(R.id.market_name);
                        TextView submit = (TextView)dialogView.findViewById(R.id.submit);
                        market_name.setText(activity.market);
                        open_result.setText(activity.openTime);
                        open_bid.setText(activity.openTime);
                        close_result.setText(activity.closeTime);
                        close_bid.setText(activity.closeTime);

                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // The same dialog as in action 0, but the dismiss listener gets code 10.
                        submit.setOnClickListener(new DialogDismissListener(dialog, 10));
                        return;
                    }
                }
            }
            // Going back skips any availability check and touches neither the numbers list nor the
            // market fields.
            case 2: {
                games activity = this.activity;
                {
                    activity.finish();
                    return;
                }
            }
            // Action 3 clears the list, fills panna numbers and half-sangam digits and pannas,
            // then sends type "0".
            case 3: {
                games activity = this.activity;
                {
                    if (activity.openAvailable.equals("1")) {
                        // The three loads run in order after the clear, so single pannas come
                        // first, then double, then triple.
                        activity.numbers.clear();
                        activity.loadSinglePanna();
                        activity.loadDoublePanna();
                        activity.loadTriplePanna();

                        // Unlike the other game actions, this intent carries a "type" extra and no
                        // "open_av" extra.
                        activity.startActivity(new Intent(activity, halfsangam.class).putExtra("market",activity.market)
                                .putExtra("game","halfsangam")
                                .putExtra("type","0")
                                .putExtra("list",activity.numbers)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                        TextView open_result = (TextView)dialogView.findViewById(R.id.open_result);
                        TextView open_bid = (TextView)dialogView.findViewById(R.id.open_bid);
                        TextView close_result = (TextView)dialogView.findViewById(R.id.close_result);
                        TextView close_bid = (TextView)dialogView.findViewById(R.id.close_bid);
                        TextView market_name = (TextView)dialogView.findViewById(R.id.market_name);
                        TextView submit = (TextView)dialogView.findViewById(R.id.submit);


                        market_name.setText(activity.market);
                        open_result.setText(activity.openTime);
                        open_bid.setText(activity.openTime);
                        close_result.setText(activity.closeTime);
                        close_bid.setText(activity.closeTime);

                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // Action 3 and the default branch use DialogDismissClickListener, here
                        // with code 6. Actions 0, 1 and 4 use DialogDismissListener.
                        submit.setOnClickListener(new DialogDismissClickListener(dialog, 6));
                        return;
                    }
                }
            }
            case 4: {
                games activity = this.activity;
                {
                    // Action 4 is gated on closeAvailable, like action 1.
                    if (activity.closeAvailable.equals("1")) {
                        ArrayList<String> alist = activity.numbers;
                        alist.clear();
                        // loadSingleDigits refills the list for the "single" game on main_bulk.
                        activity.loadSingleDigits();
                        activity.startActivity(new Intent(activity, main_bulk.class)
                                .putExtra("market",activity.market)
                                .putExtra("game","single")
                                .putExtra("list",alist)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",activity.openAvailable));
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                        TextView open_result = (TextView)dialogView.findViewById(R.id.open_result);
                        TextView open_bid = (TextView)dialogView.findViewById(R.id.open_bid);
                        TextView close_result = (TextView)dialogView.findViewById(R.id.close_result);
                        TextView close_bid = (TextView)dialogView.findViewById(R.id.close_bid);
                        TextView market_name = (TextView)dialogView.findViewById(R.id.market_name);
                        TextView submit = (TextView)dialogView.findViewById(R.id.submit);


                        market_name.setText(activity.market);
                        open_result.setText(activity.openTime);
                        open_bid.setText(activity.openTime);
                        close_result.setText(activity.closeTime);
                        close_bid.setText(activity.closeTime);

                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // The dismiss code for action 4 is 8.
                        submit.setOnClickListener(new DialogDismissListener(dialog, 8));
                        return;
                    }
                }
            }
            // Any action code outside 0 to 4 lands here. It loads the same jodi numbers as action
            // 0 but opens single_bet instead of digit_based_jodi.
            default: {
                games activity = this.activity;
                {
                    if (activity.openAvailable.equals("1")) {
                        ArrayList<String> alist = activity.numbers;
                        alist.clear();
                        activity.loadJodiNumbers();
                        activity.startActivity(new Intent(activity, single_bet.class).putExtra("market",activity.market)
                                .putExtra("game","jodi")
                                .putExtra("list",alist).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av",activity.openAvailable));
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                        TextView open_result = (TextView)dialogView.findViewById(R.id.open_result);
                        TextView open_bid = (TextView)dialogView.findViewById(R.id.open_bid);
                        TextView close_result = (TextView)dialogView.findViewById(R.id.close_result);
                        TextView close_bid = (TextView)dialogView.findViewById(R.id.close_bid);
                        TextView market_name = (TextView)dialogView.findViewById(R.id.market_name);
                        TextView submit = (TextView)dialogView.findViewById(R.id.submit);
                        market_name.setText(activity.market);
                        open_result.setText(activity.openTime);
                        open_bid.setText(activity.openTime);
                        close_result.setText(activity.closeTime);
                        close_bid.setText(activity.closeTime);

                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // The default branch's dismiss code is 7.
                        submit.setOnClickListener(new DialogDismissClickListener(dialog, 7));
                        return;
                    }
                }
            }
        }
    }
}
