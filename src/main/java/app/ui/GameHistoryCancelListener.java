/*
 * When the GameHistory dialog is cancelled, sets the five checkboxes back to the flags stored on
 * GameHistory, points the history adapter at savedItems, refreshes it and dismisses the dialog. It
 * only reads those fields, so they must already hold the state to return to when the dialog is
 * cancelled.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class GameHistoryCancelListener implements DialogInterface.OnCancelListener {
    public final GameHistory history;
    public final CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
    public final AlertDialog dialog;

    public GameHistoryCancelListener(GameHistory gameHistory, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, AlertDialog alertDialog) {
        this.history = gameHistory;
        this.checkBox1 = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.dialog = alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        GameHistory gameHistory = this.history;
        this.checkBox1.setChecked(gameHistory.firstChecked);
        this.checkBox2.setChecked(gameHistory.secondChecked);
        this.checkBox3.setChecked(gameHistory.thirdChecked);
        this.checkBox4.setChecked(gameHistory.fourthChecked);
        this.checkBox5.setChecked(gameHistory.fifthChecked);
        CheckboxHistoryAdapter adapter = gameHistory.historyAdapter;
        // The adapter's list reference is swapped for savedItems rather than copied, and
        // notifyDataSetChanged then redraws the rows.
        adapter.items = gameHistory.savedItems;
        adapter.notifyDataSetChanged();
        gameHistory.historyAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
