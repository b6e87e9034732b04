package app.ui;

import android.view.View;

import app.util.ViewHelpers;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Click handler for the digit-5 button of a BettingGroup. It selects digit "5" and restyles all ten
 * buttons so only button5 shows as highlighted.
 */
public final class BettingDigitFiveClick implements View.OnClickListener {

    /**
     * The group whose digit selection and ten buttons this listener updates; it is final, so the
     * listener never switches to another group.
     */
    public final BettingGroup bettingGroup;

    public BettingDigitFiveClick(BettingGroup bettingGroup) {
        this.bettingGroup = bettingGroup;
    }

    /**
     * Every click rewrites all ten backgrounds, so a repeated click on button5 leaves the same
     * state. Each call touches a different button, so the order of the nine resets does not
     * matter.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The group is selected before the buttons are restyled. The highlight state therefore
        // reflects the value already passed to selectDigit.
        bettingGroup.selectDigit("5");
        // Highlight the selected button, reset all others
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button5);
        // Every other button gets the plain drawable. Otherwise a button highlighted by an earlier
        // click would stay green next to this one.
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
