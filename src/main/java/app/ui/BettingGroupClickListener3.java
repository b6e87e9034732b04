package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects digit 4, then highlights only its button and resets the other nine to the normal style.
 */
public final class BettingGroupClickListener3 implements View.OnClickListener {
    public final BettingGroup group;
    public BettingGroupClickListener3(BettingGroup g) { this.group=g; }
    @Override public void onClick(View v) {
        group.selectDigit("4");
        BettingGroup g = group;
        g.digit4.setBackground(g.getResources().getDrawable(R.drawable.button_low_low_green));
        g.digit2.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit3.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit1.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit5.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit6.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit7.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit8.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit9.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
        g.digit0.setBackground(g.getResources().getDrawable(R.drawable.button_low_low));
    }
}
