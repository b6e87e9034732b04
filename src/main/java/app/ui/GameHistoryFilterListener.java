/*
 * Only moves the dialog's choices onto GameHistory and then starts its reload, so GameHistory must
 * already own the filter dialog's widgets and state fields. Its one method keeps a fixed order:
 * first copy the choices, then close the dialog, then reset the page, then reload.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

/**
 * Applies the history filter dialog: stores the five checkbox states and the chosen filter on
 * GameHistory, closes the dialog and reloads the history from its first page.
 */
public final class GameHistoryFilterListener implements View.OnClickListener {
    public final GameHistory activity;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final CheckBox fourthBox;
    public final CheckBox fifthBox;
    public final AlertDialog dialog;

    public GameHistoryFilterListener(GameHistory gameHistory, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, AlertDialog alertDialog) {
        this.activity = gameHistory;
        this.firstBox = checkBox;
        this.secondBox = checkBox2;
        this.thirdBox = checkBox3;
        this.fourthBox = checkBox4;
        this.fifthBox = checkBox5;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        GameHistory gameHistory = this.activity;
        gameHistory.firstChecked = this.firstBox.isChecked();
        gameHistory.secondChecked = this.secondBox.isChecked();
        gameHistory.thirdChecked = this.thirdBox.isChecked();
        gameHistory.fourthChecked = this.fourthBox.isChecked();
        gameHistory.fifthChecked = this.fifthBox.isChecked();
        // Stores the selected item's position, not its text, so the filter's meaning depends on
        // the order of items in filterView.
        gameHistory.filterValue = gameHistory.filterView.getSelectedItemPosition();
        this.dialog.dismiss();
        // The page is reset before loadHistory is called; that order is what makes the reload
        // begin at the first page under the new choices.
        gameHistory.page = 0;
        gameHistory.loadHistory();
    }
}
