/*
 * Handles a click on one game button of the games screen, with the game chosen by option. If the
 * flag that option checks equals "1", the branch empties the screen's shared numbers list and has
 * the screen refill it through its load methods. It then starts the game activity in a new task,
 * with the market, a game name and the list as extras. Otherwise it inflates market_close, fills
 * it with the market name and the open and close times, shows it over a transparent window and
 * wires its submit view to a dismiss listener. Options 0 and 3 check openAvailable; 1, 2 and any
 * other value check closeAvailable.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

/**
 * Launches the selected game screen when the market's open or close flag is
 * "1", or otherwise shows a "market closed" dialog.
 */
public final class MarketOpenListener implements View.OnClickListener {
    /**
     * 0 starts group_jodi with game "jodi", 1 starts single_panna_bulk with "singlepatti", 2
     * starts single_bet with "doublepatti", 3 starts fullsangam with "fullsangam", and any other
     * value starts OddEven with "single".
     */
    public final int option;
    /**
     * Shared with the games screen: its numbers list is emptied and refilled on each available
     * click, so other code reading it sees the last game's numbers.
     */
    public final games screen;

    public MarketOpenListener(games screen, int option) {
        this.option = option;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                // Only the exact string "1" counts as open; "0", an empty string or any other text
                // takes the closed-dialog path, and a null flag throws NullPointerException.
                if (screen.openAvailable.equals("1")) {
                    ArrayList<String> list = screen.numbers;
                    // The shared numbers list is cleared before it is reloaded, so numbers
                    // left over from an earlier game do not leak into this one.
                    list.clear();
                    // The jodi numbers go into the same list object that is then attached as the
                    // "list" extra.
                    screen.loadJodiNumbers();
                    Intent intent = new Intent(screen, group_jodi.class);
                    intent.putExtra("market", screen.market);
                    intent.putExtra("game", "jodi");
                    intent.putExtra("list", list);
                    // FLAG_ACTIVITY_NEW_TASK is the only flag, set by setFlags after the extras;
                    // options 1, 2, 3 and the default set it the same way.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // open_av is sent as the raw flag string, which here is always "1" because
                    // this branch runs only when openAvailable equals "1".
                    intent.putExtra("open_av", screen.openAvailable);
                    // startActivity is called on the games screen itself, and this listener keeps
                    // no reference to the launched screen.
                    screen.startActivity(intent);
                    return;
                }
                // The closed-market dialog is built on screen.context rather than on the screen
                // itself, and the same dialog code repeats in each option below.
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                // Inflated with a null parent, so the root view is not attached and gets no layout
                // params from a parent.
                View dialogView = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                marketName.setText(screen.market);
                // open_result shows openTime and close_result shows closeTime; both are times
                // already held on the screen, not results fetched here.
                openResult.setText(screen.openTime);
                // The open_bid view receives openTime, the same value as open_result.
                openBid.setText(screen.openTime);
                closeResult.setText(screen.closeTime);
                // The helper takes closeBid and closeTime along with the builder and the view,
                // so close_bid is filled inside this call rather than by a setText here.
                AlertDialog alertDialog = app.util.ViewHelpers.buildMessageDialog(closeBid, screen.closeTime, builder, dialogView, true);
                // The transparent window background is set before show(), so the layout's own
                // background is what appears around the content.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // Submit closes the dialog; each option uses its own listener class and number
                // here, and option 0 passes 13.
                submit.setOnClickListener(new DismissDialogListener(alertDialog, 13));
                return;
            }
            case 1: {
                // Option 1 gates on closeAvailable, yet it still sends openAvailable as open_av
                // below.
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numbers;
                    list.clear();
                    // The list is filled by loadSinglePanna alone, whereas option 3 calls it
                    // together with the double and triple loaders.
                    screen.loadSinglePanna();
                    Intent intent = new Intent(screen, single_panna_bulk.class);
                    intent.putExtra("market", screen.market);
                    intent.putExtra("game", "singlepatti");
                    intent.putExtra("list", list);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Here open_av may be any value, since this branch checked closeAvailable and
                    // not openAvailable.
                    intent.putExtra("open_av", screen.openAvailable);
                    screen.startActivity(intent);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View dialogView = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                marketName.setText(screen.market);
                openResult.setText(screen.openTime);
                openBid.setText(screen.openTime);
                closeResult.setText(screen.closeTime);
                AlertDialog alertDialog = app.util.ViewHelpers.buildMessageDialog(closeBid, screen.closeTime, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // Option 1 dismisses through DialogDismissListener with 15, a different class from
                // the one used by options 0, 3 and the default.
                submit.setOnClickListener(new DialogDismissListener(alertDialog, 15));
                return;
            }
            case 2: {
                // Option 2 gates on closeAvailable and uses loadDoublePanna to fill the list for
                // single_bet, with the game name "doublepatti".
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numbers;
                    list.clear();
                    screen.loadDoublePanna();
                    Intent intent = new Intent(screen, single_bet.class);
                    intent.putExtra("market", screen.market);
                    intent.putExtra("game", "doublepatti");
                    intent.putExtra("list", list);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // As in option 1, open_av carries the openAvailable value that this branch
                    // never checked.
                    intent.putExtra("open_av", screen.openAvailable);
                    screen.startActivity(intent);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View dialogView = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                marketName.setText(screen.market);
                openResult.setText(screen.openTime);
                openBid.setText(screen.openTime);
                closeResult.setText(screen.closeTime);
                AlertDialog alertDialog = app.util.ViewHelpers.buildMessageDialog(closeBid, screen.closeTime, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // Option 2 uses DialogDismissClickListener with 8 for its submit view.
                submit.setOnClickListener(new DialogDismissClickListener(alertDialog, 8));
                return;
            }
            // Full sangam clears numbers and loads single, double and triple panna into it. Unlike
            // the other cases, it sends no open_av extra.
            case 3: {
                if (screen.openAvailable.equals("1")) {
                    // The three loaders run in this fixed order on the one cleared list that is
                    // then sent as the extra.
                    screen.numbers.clear();
                    screen.loadSinglePanna();
                    screen.loadDoublePanna();
                    screen.loadTriplePanna();
                    Intent intent = new Intent(screen, fullsangam.class);
                    intent.putExtra("market", screen.market);
                    intent.putExtra("game", "fullsangam");
                    // screen.numbers is passed directly instead of through a local, but it is the
                    // same list the loaders just filled.
                    intent.putExtra("list", screen.numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    screen.startActivity(intent);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View dialogView = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                marketName.setText(screen.market);
                openResult.setText(screen.openTime);
                openBid.setText(screen.openTime);
                closeResult.setText(screen.closeTime);
                AlertDialog alertDialog = app.util.ViewHelpers.buildMessageDialog(closeBid, screen.closeTime, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // Full sangam's closed dialog dismisses through DismissDialogListener with 9.
                submit.setOnClickListener(new DismissDialogListener(alertDialog, 9));
                return;
            }
            default: {
                // The default branch serves every option other than 0 to 3 and gates on
                // closeAvailable.
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numbers;
                    list.clear();
                    // loadSingleDigits is the only loader called before OddEven is started with
                    // game "single".
                    screen.loadSingleDigits();
                    Intent intent = new Intent(screen, OddEven.class);
                    intent.putExtra("market", screen.market);
                    intent.putExtra("game", "single");
                    intent.putExtra("list", list);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // open_av again carries openAvailable, not the closeAvailable value this
                    // branch checked.
                    intent.putExtra("open_av", screen.openAvailable);
                    screen.startActivity(intent);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View dialogView = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                marketName.setText(screen.market);
                openResult.setText(screen.openTime);
                openBid.setText(screen.openTime);
                closeResult.setText(screen.closeTime);
                AlertDialog alertDialog = app.util.ViewHelpers.buildMessageDialog(closeBid, screen.closeTime, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // The default closed dialog dismisses through DismissDialogListener with 12.
                submit.setOnClickListener(new DismissDialogListener(alertDialog, 12));
                return;
            }
        }
    }
}
