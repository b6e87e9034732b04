/*
 * Long-pressing the bound view selects digit "1" on the bulk screen, and returning true consumes
 * the event so no click follows.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener3 implements View.OnLongClickListener {
    public final main_bulk screen;

    @Override
    public final boolean onLongClick(View view) {
        screen.selectDigit("1");
        return true;
    }

    public MainBulkLongClickListener3(main_bulk main_bulk) {
        this.screen = main_bulk;
    }
}
