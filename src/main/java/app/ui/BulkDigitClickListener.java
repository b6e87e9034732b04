/*
 * Click handler that passes a fixed digit to the bulk panel: option 0 selects "3" and any other
 * option selects "8".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.single_panna_bulk;

public final class BulkDigitClickListener implements View.OnClickListener {
    public final int option;
    public final single_panna_bulk panel;

    public BulkDigitClickListener(single_panna_bulk panel,int option) {
        this.option=option;
        this.panel=panel;
    }
    @Override
    public void onClick(View v) {

        // Only 0 is special, so negative and larger options all fall to the default branch.
        switch (option){
            case 0:
                this.panel.selectDigit("3");
                break;
            default:
                this.panel.selectDigit("8");
                break;
        }
    }
}
