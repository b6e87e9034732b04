/*
 * Click handler on the deposit screen that fills the amount field with the fixed amount string
 * given at construction, replacing whatever was typed.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.deposit_money;

public final class SetAmountClickListener implements View.OnClickListener {
    public final deposit_money screen;
    public final String amount;

    public SetAmountClickListener(deposit_money depositMoney, String amount) {
        this.screen = depositMoney;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.screen.findViewById(R.id.amount)).setText(this.amount);
    }
}
