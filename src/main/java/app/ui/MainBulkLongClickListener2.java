/*
 * Long-press handler that selects a digit on main_bulk by position: position 0 picks "4" and any
 * other position picks "8".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener2 implements View.OnLongClickListener {
    public final int position;
    public final main_bulk main_bulkActivity;

    public MainBulkLongClickListener2(main_bulk main_bulkActivity, int position) {
        this.position = position;
        this.main_bulkActivity = main_bulkActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (position){
            case 0:
                main_bulkActivity.selectDigit("4");
                break;
            default:
                main_bulkActivity.selectDigit("8");
                break;
        }

        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}
