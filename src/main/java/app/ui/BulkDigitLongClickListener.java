/*
 * Long-press handler for the bulk betting screen whose action code picks the digit: 0 selects "0",
 * 1 selects "5", and any other code selects "9".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class BulkDigitLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final main_bulk screen;

    public BulkDigitLongClickListener(main_bulk mainBulk, int action) {
        this.action = action;
        this.screen = mainBulk;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                main_bulk bulk = this.screen;
                bulk.selectDigit("0");
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            case 1:
                main_bulk bulkScreen = this.screen;
                bulkScreen.selectDigit("5");
                return true;
            // Any action besides 0 and 1 lands here; for example, 2 or -1 both select "9".
            default:
                main_bulk bulkActivity = this.screen;
                bulkActivity.selectDigit("9");
                return true;
        }
    }
}
