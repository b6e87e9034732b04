/*
 * Back button handler for single_bet. A click finishes the activity and does nothing else.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.single_bet;

public final class SingleBetBackClickListener implements View.OnClickListener {
    public final single_bet activity;

    public SingleBetBackClickListener(single_bet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
