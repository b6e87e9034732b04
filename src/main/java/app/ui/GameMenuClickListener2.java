/*
 * Handles a tap on one game tile of the games screen and uses gameIndex to choose which game
 * activity to open for the current market. When the availability flag checked for that game is
 * "1", it refills the screen's shared numbers list where the game needs one and starts the
 * activity with the market, a game name and the list as extras. Otherwise it shows a market_close
 * dialog with the market's name and its open and close times. Every value comes from fields of the
 * games instance given to the constructor, read at the moment of the tap.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

public final class GameMenuClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value outside 0 to 3 reaches the default branch.
     */
    public final int gameIndex;
    /**
     * Supplies the Context for intents, the separate context field for dialogs, the availability
     * flags, the market name and times, and the numbers list that is refilled and sent.
     */
    public final games game;
    public GameMenuClickListener2(games game, int gameIndex) {
        this.gameIndex = gameIndex;
        this.game = game;
    }
    @Override
    public void onClick(View view) {
        // Cases 0 to 2 check closeAvailable, while case 3 and the default branch check openAvailable,
        // so one market can allow some games and block others.
        switch (gameIndex) {
            case 0:
                games act = game;
                if (act.closeAvailable.equals("1")) {
                    ArrayList<String> list = act.numbers;
                    // The list is emptied and then loadJodiNumbers runs, so the log below and the
                    // intent see the list as it stands after loading, holding no numbers from an
                    // earlier tap.
                    list.clear();

                    act.loadJodiNumbers();
                    Log.e("number_in_game", list.toString());

                    Intent intent = new Intent(act, group_jodi.class);

                    // FLAG_ACTIVITY_NEW_TASK is set with setFlags, which replaces any flags set
                    // before it. open_av carries openAvailable, not closeAvailable.
                    intent.putExtra("market", act.market).putExtra("game", "Two Digit Panel").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", act.openAvailable);
                    // startActivity is called on the games instance, which the Intent also uses as
                    // its Context.
                    act.startActivity(intent);
                } else {
                    // Closed market: the dialog is built on the games screen's context field
                    // rather than on the games instance itself.
                    AlertDialog.Builder builder = new AlertDialog.Builder(act.context);
                    View dialogView = LayoutInflater.from(act.context).inflate(R.layout.market_close, null);

                    TextView marketName = dialogView.findViewById(R.id.market_name);
                    TextView open_session_result = dialogView.findViewById(R.id.open_result);
                    TextView open_session = dialogView.findViewById(R.id.open_bid);
                    TextView close_session_result = dialogView.findViewById(R.id.close_result);
                    TextView close_session = dialogView.findViewById(R.id.close_bid);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    marketName.setText(act.market);

                    // The open time fills both the open result and open bid views, and the close
                    // time fills both close views.
                    open_session_result.setText(act.openTime);
                    open_session.setText(act.openTime);
                    close_session_result.setText(act.closeTime);
                    close_session.setText(act.closeTime);

                    // Cancelable, so the back button also closes the dialog, besides the submit
                    // view.
                    builder.setView(dialogView).setCancelable(true);

                    AlertDialog dialog = builder.create();
                    Window window = dialog.getWindow();

                    // A transparent window background leaves only the inflated layout's own
                    // background visible; getWindow is used after create and before show.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // The branches pass different listener classes and numbers here; each one
                    // receives the dialog that was just shown.
                    submit.setOnClickListener(new DismissDialogListener(dialog, 10));
                }


                break;

            case 1:
                games singlePanelGame = game;
                if (singlePanelGame.closeAvailable.equals("1")) {
                    ArrayList<String> singleList = singlePanelGame.numbers;
                    singleList.clear();


                    // Same order as case 0 (clear, load, send) but with the single panna loader,
                    // and the list opens SpMotor under the game name "singlepatti".
                    singlePanelGame.loadSinglePanna();


                    Intent singleIntent = new Intent(singlePanelGame, SpMotor.class);
                    singleIntent.putExtra("market", singlePanelGame.market).putExtra("game", "singlepatti").putExtra("list", singleList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", singlePanelGame.openAvailable);
                    singlePanelGame.startActivity(singleIntent);
                } else {
                    AlertDialog.Builder singleBuilder = new AlertDialog.Builder(singlePanelGame.context);
                    View dialogView = LayoutInflater.from(singlePanelGame.context).inflate(R.layout.market_close, null);

                    TextView marketName = dialogView.findViewById(R.id.market_name);
                    TextView open_session_result = dialogView.findViewById(R.id.open_result);
                    TextView open_session = dialogView.findViewById(R.id.open_bid);
                    TextView close_session_result = dialogView.findViewById(R.id.close_result);
                    TextView close_session = dialogView.findViewById(R.id.close_bid);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    marketName.setText(singlePanelGame.market);

                    open_session_result.setText(singlePanelGame.openTime);
                    open_session.setText(singlePanelGame.openTime);
                    close_session_result.setText(singlePanelGame.closeTime);
                    close_session.setText(singlePanelGame.closeTime);

                    singleBuilder.setView(dialogView).setCancelable(true);

                    AlertDialog dialog = singleBuilder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    submit.setOnClickListener(new DialogDismissListener(dialog, 12));
                }

                break;
            case 2:
                games doublePanelGame = game;
                if (doublePanelGame.closeAvailable.equals("1")) {
                    ArrayList<String> doubleList = doublePanelGame.numbers;
                    doubleList.clear();

                    // The double panna list opens single_panna_bulk under "doublepatti", following
                    // the same clear, load and send order as the cases above.
                    doublePanelGame.loadDoublePanna();
                    Intent doubleIntent = new Intent(doublePanelGame, single_panna_bulk.class);
                    doubleIntent.putExtra("market", doublePanelGame.market).putExtra("game", "doublepatti").putExtra("list", doubleList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", doublePanelGame.openAvailable);
                    doublePanelGame.startActivity(doubleIntent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(doublePanelGame.context);
                    View dialogView = LayoutInflater.from(doublePanelGame.context).inflate(R.layout.market_close, null);

                    TextView marketName = dialogView.findViewById(R.id.market_name);
                    TextView open_session_result = dialogView.findViewById(R.id.open_result);
                    TextView open_session = dialogView.findViewById(R.id.open_bid);
                    TextView close_session_result = dialogView.findViewById(R.id.close_result);
                    TextView close_session = dialogView.findViewById(R.id.close_bid);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    marketName.setText(doublePanelGame.market);

                    open_session_result.setText(doublePanelGame.openTime);
                    open_session.setText(doublePanelGame.openTime);
                    close_session_result.setText(doublePanelGame.closeTime);
                    close_session.setText(doublePanelGame.closeTime);
                    builder.setView(dialogView).setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new DismissDialogListener(dialog, 11));
                }

                break;

            case 3:
                games sangamGame = game;
                // Full sangam is the only case that neither clears nor reloads numbers, so the
                // list is sent as earlier taps left it.
                if (sangamGame.openAvailable.equals("1")) {
                    Intent sangamIntent = new Intent(sangamGame, FamilySangam.class);
                    // No open_av extra is added here, and setFlags leaves FLAG_ACTIVITY_NEW_TASK
                    // as the only flag.
                    sangamIntent.putExtra("market", sangamGame.market).putExtra("game", "fullsangam").putExtra("list", sangamGame.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sangamGame.startActivity(sangamIntent);
                } else {
                    AlertDialog.Builder sangamBuilder = new AlertDialog.Builder(sangamGame.context);
                    View dialogView = LayoutInflater.from(sangamGame.context).inflate(R.layout.market_close, null);

                    TextView marketName = dialogView.findViewById(R.id.market_name);
                    TextView open_session_result = dialogView.findViewById(R.id.open_result);
                    TextView open_session = dialogView.findViewById(R.id.open_bid);
                    TextView close_session_result = dialogView.findViewById(R.id.close_result);
                    TextView close_session = dialogView.findViewById(R.id.close_bid);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    marketName.setText(sangamGame.market);

                    open_session_result.setText(sangamGame.openTime);
                    open_session.setText(sangamGame.openTime);
                    close_session_result.setText(sangamGame.closeTime);
                    close_session.setText(sangamGame.closeTime);

                    sangamBuilder.setView(dialogView).setCancelable(true);

                    AlertDialog dialog = sangamBuilder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();


                    submit.setOnClickListener(new DismissDialogClickListener(dialog, 10));
                }



                break;

            default:
                games jodiGame = game;
                // The default branch loads the same jodi numbers as case 0 but opens RedBracket (4),
                // crossing (5) or CrossingJodi (6) with the game name "jodi".
                if (jodiGame.openAvailable.equals("1")) {
                    ArrayList<String> jodiList = jodiGame.numbers;
                    jodiList.clear();

                    jodiGame.loadJodiNumbers();

                    // Index 5 opens crossing, 6 opens CrossingJodi, and any other value reaching
                    // this branch, negative ones or those above 6 included, opens RedBracket.
                    Intent jodiIntent = new Intent(jodiGame, gameIndex == 5 ? crossing.class : gameIndex == 6 ? CrossingJodi.class : RedBracket.class);
                    jodiIntent.putExtra("market", jodiGame.market).putExtra("game", "jodi").putExtra("list", jodiList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", jodiGame.openAvailable);
                    jodiGame.startActivity(jodiIntent);
                } else {
                    AlertDialog.Builder jodiBuilder = new AlertDialog.Builder(jodiGame.context);
                    View dialogView = LayoutInflater.from(jodiGame.context).inflate(R.layout.market_close, null);

                    TextView marketName = dialogView.findViewById(R.id.market_name);
                    TextView open_session_result = dialogView.findViewById(R.id.open_result);
                    TextView open_session = dialogView.findViewById(R.id.open_bid);
                    TextView close_session_result = dialogView.findViewById(R.id.close_result);
                    TextView close_session = dialogView.findViewById(R.id.close_bid);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    marketName.setText(jodiGame.market);

                    open_session_result.setText(jodiGame.openTime);
                    open_session.setText(jodiGame.openTime);
                    close_session_result.setText(jodiGame.closeTime);
                    close_session.setText(jodiGame.closeTime);

                    jodiBuilder.setView(dialogView).setCancelable(true);

                    AlertDialog dialog = jodiBuilder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    submit.setOnClickListener(new DialogDismissListener(dialog, 14));

                }

                break;
        }
    }
}
