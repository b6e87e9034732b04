/*
 * Long-click handler for a main_bulk screen: action 0 selects digit "3" and every other value
 * selects "7". It always returns true, which marks the long click as consumed, so no ordinary
 * click follows it.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {

    public final int action;

    public final main_bulk bulk;

    @Override
    public final boolean onLongClick(View v) {
        main_bulk bulk = this.bulk;
        switch (action) {
            case 0: {
                bulk.selectDigit("3");
                return true;
            }
            default: {
                bulk.selectDigit("7");
                return true;
            }
        }
    }

    public MainBulkLongClickListener(main_bulk bulk, int action) {
        this.action = action;
        this.bulk = bulk;
    }
}
