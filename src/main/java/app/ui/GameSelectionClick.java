/*
 * Click handler for one market row of a ResultAdapter. It reads the entry at index from the
 * adapter's parallel lists and starts GameSelection with those entries as extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameSelection;

public final class GameSelectionClick implements View.OnClickListener {
    public final int index;
    public final ResultAdapter holder;

    public GameSelectionClick(ResultAdapter resultAdapter, int index) {
        this.holder = resultAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ResultAdapter resultAdapter = this.holder;
        // Every list must have an entry at index, or get throws. is_open comes from statuses and
        // is_close from playFlags. timing joins the open and close times with a dash, so "10:00"
        // and "11:00" give "10:00-11:00".
        resultAdapter.context.startActivity(new Intent(resultAdapter.context, GameSelection.class)
                .putExtra("market", resultAdapter.gameNames.get(this.index))
                .putExtra("is_open", resultAdapter.statuses.get(this.index))
                .putExtra("is_close", resultAdapter.playFlags.get(this.index))
                .putExtra("open_time", resultAdapter.openTimes.get(this.index))
                .putExtra("close_time", resultAdapter.closeTimes.get(this.index))
                .putExtra("timing", resultAdapter.openTimes.get(this.index) + "-" + resultAdapter.closeTimes.get(this.index)));
    }
}
