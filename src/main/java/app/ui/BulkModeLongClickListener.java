/*
 * Selects a fixed digit on the bulk screen on a long press. Mode 0 selects "2", and every other
 * mode value, not just 1, selects "6".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

/**
 * One class serves two long-press targets, with mode choosing which bulk digit is selected.
 */
public final class BulkModeLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final main_bulk bulkScreen;

    @Override
    public final boolean onLongClick(View view) {
        // Both branches return true, which consumes the long press so the view's ordinary click
        // does not also fire.
        switch (this.mode){
            case 0: {
                bulkScreen.selectDigit("2");
                return true;
            }
            default: {
                bulkScreen.selectDigit("6");
                return true;
            }
        }
    }

    public BulkModeLongClickListener(main_bulk main_bulk, int mode) {
        this.mode = mode;
        this.bulkScreen = main_bulk;
    }
}
