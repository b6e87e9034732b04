/*
 * Click handler for one digit button of a BettingGroup. It records "1" as the chosen digit through
 * selectDigit, then repaints all ten digit buttons so that only button1 shows the green drawable
 * and the other nine show the plain one.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

public final class BettingDigitOneClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitOneClick(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        BettingGroup bettingGroup = this.group;
        // The selection is stored on the group before any button is repainted.
        bettingGroup.selectDigit("1");
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button1);
        // Every other digit button is reset to button_low_low on each click, so a button left
        // green by an earlier choice is cleared as well.
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
