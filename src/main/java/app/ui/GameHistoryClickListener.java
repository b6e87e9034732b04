/*
 * Restores a dialog of five check boxes on the GameHistory activity from the activity's saved
 * state. On click, each box takes its matching saved flag, the history adapter is pointed back at
 * the saved item list and redrawn, and the dialog is dismissed.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class GameHistoryClickListener implements View.OnClickListener {
    /**
     * The five boxes pair in order with firstChecked through fifthChecked: box1 takes firstChecked
     * and box5 takes fifthChecked.
     */
    public final CheckBox optionBox1;
    public final CheckBox optionBox2;
    public final CheckBox optionBox3;
    public final CheckBox optionBox4;
    public final CheckBox optionBox5;
    public final AlertDialog dialog;
    public final GameHistory history;

    public GameHistoryClickListener(GameHistory historyActivity, CheckBox box1, CheckBox box2, CheckBox box3, CheckBox box4, CheckBox box5, AlertDialog dialogInstance) {
        this.history = historyActivity;
        this.optionBox1 = box1;
        this.optionBox2 = box2;
        this.optionBox3 = box3;
        this.optionBox4 = box4;
        this.optionBox5 = box5;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onClick(View view) {
        GameHistory historyActivity = this.history;
        // Each box is set from its flag (firstChecked to fifthChecked), so the dialog shows the last
        // saved state.
        boolean isBox1Checked = historyActivity.firstChecked;
        optionBox1.setChecked(isBox1Checked);
        boolean isBox2Checked = historyActivity.secondChecked;
        optionBox2.setChecked(isBox2Checked);
        boolean isBox3Checked = historyActivity.thirdChecked;
        optionBox3.setChecked(isBox3Checked);
        boolean isBox4Checked = historyActivity.fourthChecked;
        optionBox4.setChecked(isBox4Checked);
        boolean isBox5Checked = historyActivity.fifthChecked;
        optionBox5.setChecked(isBox5Checked);
        CheckboxHistoryAdapter adapter = historyActivity.historyAdapter;
        // The assignment makes the adapter share the savedItems list object. notifyDataSetChanged
        // then redraws every row from that list.
        adapter.items = historyActivity.savedItems;
        adapter.notifyDataSetChanged();
        this.history.historyAdapter.notifyDataSetChanged();
        // Dismissal happens last, after the flags and list are restored, whether or not anything
        // differed from the saved state.
        this.dialog.dismiss();
    }
}
