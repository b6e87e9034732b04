/*
 * Click handler for a betting screen's digit buttons that records digit 8 as the group's choice
 * and repaints the ten buttons so that only button8 uses the green drawable.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects digit 8 on the betting screen. It highlights button8 and resets the other nine digit
 * buttons to the plain drawable.
 */
public final class BettingDigitEightClick implements View.OnClickListener {
    /**
     * Set once by the constructor; every click acts on this same group.
     */
    public final BettingGroup group;
    @Override
    public final void onClick(View w) {
        BettingGroup g = this.group;
        // The choice is passed as the string "8", and it is stored before any button background is
        // changed.
        g.selectDigit("8");
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low_green, g.button8);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button2);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button3);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button1);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button5);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button6);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button7);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button4);
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button9);
        // All nine other buttons are reset on each click, so whichever digit was highlighted
        // before loses its highlight.
        app.util.ViewHelpers.setBackground(g, R.drawable.button_low_low, g.button0);
    }

    public BettingDigitEightClick(BettingGroup group) {
        this.group = group;
    }
}
