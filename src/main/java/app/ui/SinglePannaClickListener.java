package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.single_panna_bulk;

/**
 * One listener class for several controls on the bulk single panna screen; the action code selects
 * the behaviour.
 */
public final class SinglePannaClickListener implements View.OnClickListener {
    public final single_panna_bulk activity;
    public final int action;

    public SinglePannaClickListener(single_panna_bulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Action 0 sets session to 1 and gives the second tab the accent style and the
            // first tab the gray style. Both buttons must be restyled together, or both would
            // appear selected.
            case 0:
                activity.session = 1;
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));

                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            // Action 1 closes the screen.
            case 1:
                activity.finish();
                return;
            // Any other code places a bet with the argument "5".
            default:
                activity.selectDigit("5");
        }
    }
}
