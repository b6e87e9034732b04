/*
 * Click handler for the six key of the betting digit pad: it records "6" on the betting screen,
 * gives the six button the green drawable and resets the other nine buttons to the plain one, so
 * only six appears selected.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

public final class BettingDigitSixClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitSixClick(BettingGroup bettingGroup) {
        this.group = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        BettingGroup bettingGroup = this.group;
        // The chosen digit is kept through the screen's selectDigit; the calls after it change
        // only appearance.
        bettingGroup.selectDigit("6");
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button6);
        // Buttons are reset unconditionally, so whichever key was highlighted before loses its
        // highlight.
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button7);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
