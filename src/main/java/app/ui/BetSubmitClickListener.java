/*
 * Holds everything one confirmation needs and, on click, hands the joined lists to
 * BetHelper.placeBet.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Submit of a bet_confirm dialog: closes it and posts the bets, the three lists joined with
 * commas in list order.
 */
public final class BetSubmitClickListener implements View.OnClickListener {
    public final BetHelper helper;
    public final AlertDialog dialog;
    public final AppCompatActivity activity;
    public final ArrayList numbers;
    public final ArrayList amounts;
    public final ArrayList types;
    public final String timing;
    public final String market;

    public BetSubmitClickListener(BetHelper helper, AlertDialog dialog, AppCompatActivity activity, ArrayList numbers, ArrayList amounts, ArrayList types, String timing, String market) {
        this.helper = helper;
        this.dialog = dialog;
        this.activity = activity;
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.timing = timing;
        this.market = market;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // TextUtils.join uses each element's toString, so numbers [12, 45] and amounts [10, 20]
        // become "12,45" and "10,20". Entries line up by position only when the three lists have
        // the same length and no entry holds a comma.
        BetHelper.placeBet(activity, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types), timing, market, "");
    }
}
