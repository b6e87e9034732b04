/*
 * Click handler for digit button 4 in a BettingGroup. It tells the group that "4" is selected. It
 * then gives button4 the green drawable and resets the other nine digit buttons to the plain
 * drawable, so only button4 looks selected.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

public final class BettingDigitFourClick implements View.OnClickListener {
    public final BettingGroup group;
    public BettingDigitFourClick(BettingGroup g) { this.group=g; }
    @Override public void onClick(View v) {
        group.selectDigit("4");
        BettingGroup g = group;
        // button4 is set first and is not in the reset list below, so it is the only one of the
        // ten buttons left green.
        g.button4.setBackground(g.getResources().getDrawable(R.drawable.button_low_low_green));
        g.button2.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button3.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button1.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button5.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button6.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button7.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button8.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button9.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.button0.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
    }
}
