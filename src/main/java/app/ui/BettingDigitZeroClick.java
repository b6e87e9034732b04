package app.ui;

import android.view.View;

import androidx.activity.p_2;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects "0" and marks the zero button as the only highlighted one.
 */
public final class BettingDigitZeroClick implements View.OnClickListener {

    public final BettingGroup bettingGroup;

    public BettingDigitZeroClick(BettingGroup bettingGroup) {
        this.bettingGroup = bettingGroup;
    }

    @Override
    public void onClick(View v) {
        bettingGroup.selectDigit("0");

        // Highlight the selected button and reset the others
        p_2.s(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button0);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
    }
}
