/*
 * Click handler for the zero digit of a betting screen. It tells the shared BettingGroup that "0"
 * is selected, then repaints the ten digit buttons so that only button0 carries the green
 * highlight drawable. The group owns both the selection state and the buttons, so this class holds
 * no state besides that reference.
 */
package app.ui;

import android.view.View;

import app.util.ViewHelpers;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

public final class BettingDigitZeroClick implements View.OnClickListener {

    public final BettingGroup bettingGroup;

    public BettingDigitZeroClick(BettingGroup bettingGroup) {
        this.bettingGroup = bettingGroup;
    }

    @Override
    public void onClick(View v) {
        bettingGroup.selectDigit("0");

        // Highlight the selected button and reset the others
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button0);
        // The other nine buttons, 1 through 9, are reset to the plain drawable, so a highlight
        // left from an earlier choice is cleared.
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
    }
}
