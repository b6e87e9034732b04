/*
 * Click handler for the bulk betting screen where the action code picks the digit: 0 selects "9"
 * and any other code selects "1".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkDigitClickListener implements View.OnClickListener {
    public final int action;
    public final main_bulk screen;

    public MainBulkDigitClickListener(main_bulk mainBulk, int action) {
        this.action = action;
        this.screen = mainBulk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                main_bulk bulk = this.screen;
                bulk.selectDigit("9");
                return;
            // For example, action 1 or 5 both end here and select "1".
            default:
                main_bulk bulkScreen = this.screen;
                bulkScreen.selectDigit("1");
                return;
        }
    }
}
