/*
 * Click handler for the seven key of a betting digit pad: it records "7" as the chosen digit on
 * the betting screen, then gives the seven button the green drawable and resets the other nine
 * digit buttons to the plain drawable, so only seven looks selected.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

public final class BettingDigitSevenClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitSevenClick(BettingGroup bettingGroup) {
        this.group = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        BettingGroup bettingGroup = this.group;
        // The digit is stored through the screen's selectDigit; the calls after it only restyle
        // buttons.
        bettingGroup.selectDigit("7");
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button7);
        // Every other button is reset whatever its previous state, so the order of these calls
        // does not matter.
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        app.util.ViewHelpers.setBackground(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
