package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Click handler for digit 2 in a BettingGroup: selects the digit and marks its button as the only
 * highlighted one.
 */
public final class BettingDigitTwoClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitTwoClick(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        BettingGroup bettingGroup = this.group;
        // The selection is recorded before any button is restyled.
        bettingGroup.selectDigit("2");
        // Only the pressed button gets the green drawable; the other nine are reset.
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button2);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
