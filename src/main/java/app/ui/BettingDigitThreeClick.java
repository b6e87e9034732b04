package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Handles the digit-3 button in a betting group: it selects the digit and marks only button3 as
 * selected.
 */
public final class BettingDigitThreeClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitThreeClick(BettingGroup group) {
        this.group = group;
    }

    /**
     * Runs on every click of button3, including repeats. Each run rewrites all ten backgrounds, so
     * the result does not depend on which button was green before.
     */
    @Override
    public final void onClick(View view) {
        // The bet value passed here is the string "3".
        group.selectDigit("3");
        // Every one of the ten buttons is reset to the low style except button3, so exactly one
        // appears highlighted after the click.
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low_green, group.button3);
        // The resets run 1, 2, 0, then 4 to 9. Each targets a different button, so the order does
        // not matter.
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button1);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button2);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button0);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button4);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button5);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button6);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button7);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button8);
        app.util.ViewHelpers.setBackground(group, R.drawable.button_low_low, group.button9);
    }
}
