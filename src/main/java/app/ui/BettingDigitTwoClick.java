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
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low_green, bettingGroup.twoButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.oneButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.threeButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.fourButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.fiveButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.sixButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.sevenButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.eightButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.nineButton);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.zeroButton);
    }
}
