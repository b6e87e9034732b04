/*
 * Back-button handler for the digit-based jodi screen: it finishes that activity, returning to
 * whatever lies below it in the back stack.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.digit_based_jodi;

public final class DigitBasedJodiBackClickListener implements View.OnClickListener {
    public final digit_based_jodi screen;

    public DigitBasedJodiBackClickListener(digit_based_jodi digitBasedJodi) {
        this.screen = digitBasedJodi;
    }

    @Override
    public final void onClick(View view) {
        this.screen.finish();
    }
}
