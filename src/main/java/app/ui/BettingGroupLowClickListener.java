package app.ui;

import android.view.View;

import androidx.activity.p_2;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects "0" and marks the zero button as the only highlighted one.
 */
public final class BettingGroupLowClickListener implements View.OnClickListener {

    public final BettingGroup bettingGroup;

    public BettingGroupLowClickListener(BettingGroup bettingGroup) {
        this.bettingGroup = bettingGroup;
    }

    @Override
    public void onClick(View v) {
        bettingGroup.selectNumber("0");

        // Highlight the selected button and reset the others
        p_2.s(bettingGroup, R.drawable.button_low_low_green, bettingGroup.zeroButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.twoButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.threeButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.fourButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.fiveButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.sixButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.sevenButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.eightButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.nineButton);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.oneButton);
    }
}
