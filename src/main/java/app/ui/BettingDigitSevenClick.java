package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects digit 7 and highlights only button7. Every other digit button is reset to the plain
 * drawable, so exactly one button looks selected.
 */
public final class BettingDigitSevenClick implements View.OnClickListener {
    public final BettingGroup group;

    public BettingDigitSevenClick(BettingGroup bettingGroup) {
        this.group = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        BettingGroup bettingGroup = this.group;
        // The digit is selected before the drawables change; a change here should keep button7 out
        // of the reset list below.
        bettingGroup.selectDigit("7");
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low_green, bettingGroup.button7);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button2);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button3);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button1);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button5);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button6);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button4);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button8);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button9);
        androidx.activity.p_2.s(bettingGroup, R.drawable.button_low_low, bettingGroup.button0);
    }
}
