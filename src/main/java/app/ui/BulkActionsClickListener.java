/*
 * Handles the bulk screen's buttons by acting directly on the main_bulk activity's public fields,
 * choosing the action by the actionMode given at construction. Modes 1 and 2 set session to 0 or 1
 * and wipe the parallel numbers, amounts and betTypes lists and the ten digit amount fields. They
 * then restyle the open and close buttons so the chosen one is highlighted, and refresh the submit
 * bar, the bet count and the total. The summary is recomputed from the lists rather than set to
 * zero directly, so the displayed values come from the lists' contents.
 */
package app.ui;

import android.view.View;

import app.util.ViewHelpers;
import app.util.FormHelpers;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.main_bulk;

/**
 * Bulk screen controls: 0 and the default select a digit, 1 and 2 reset entries and switch bet
 * mode.
 */
public final class BulkActionsClickListener implements View.OnClickListener {
    public final int actionMode;
    public final main_bulk bulkActivity;

    @Override
    public final void onClick(View view) {
        int mode = this.actionMode;
        main_bulk activity = this.bulkActivity;
        switch (mode) {
            case 0: {
                activity.selectDigit("6");
                return;
            }
            case 1:
                // Session 0 goes with the open button being highlighted below; mode 2 pairs
                // session 1 with the close button.
                activity.session = 0;
                activity.numbers.clear();
                activity.amounts.clear();
                activity.betTypes.clear();
                activity.digitAmountView0.setText("");
                activity.digitAmountView1.setText("");
                activity.digitAmountView2.setText("");
                activity.digitAmountView3.setText("");
                activity.digitAmountView4.setText("");
                activity.digitAmountView5.setText("");
                activity.digitAmountView6.setText("");
                activity.digitAmountView7.setText("");
                activity.digitAmountView8.setText("");
                activity.digitAmountView9.setText("");
                // The lists were just cleared, so the size is 0 here and the submit layout is
                // hidden.
                if (activity.numbers.size() > 0) {
                    activity.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.submitLayout.setVisibility(View.GONE);
                }
                FormHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.betCountView);
                activity.totalAmount = 0;
                // The total is rebuilt by parsing each amount string as an int and summing, e.g.
                // "10" and "25" give 35. Since amounts was just cleared, the loop body does not
                // run and totalAmount stays 0.
                for (int i = 0; i < activity.amounts.size(); i++) {
                    activity.totalAmount = Integer.parseInt(activity.amounts.get(i)) + activity.totalAmount;
                }
                ViewHelpers.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
                // The open button gets the accent colour and the rounded login background; the
                // close button gets white text on a grey background.
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is not exactly "1", the reset sequence runs again. The
                // session and the button styling set above are left as they are.
                if (!activity.openAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.amounts.clear();
                    activity.betTypes.clear();
                    activity.digitAmountView0.setText("");
                    activity.digitAmountView1.setText("");
                    activity.digitAmountView2.setText("");
                    activity.digitAmountView3.setText("");
                    activity.digitAmountView4.setText("");
                    activity.digitAmountView5.setText("");
                    activity.digitAmountView6.setText("");
                    activity.digitAmountView7.setText("");
                    activity.digitAmountView8.setText("");
                    activity.digitAmountView9.setText("");
                    if (activity.numbers.size() > 0) {
                        activity.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.submitLayout.setVisibility(View.GONE);
                    }
                    FormHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.betCountView);
                    activity.totalAmount = 0;
                    for (int i = 0; i < activity.amounts.size(); i++) {
                        activity.totalAmount = Integer.parseInt(activity.amounts.get(i)) + activity.totalAmount;
                    }
                    ViewHelpers.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
                }
                return;
            case 2:
                // Mirrors mode 1 with session 1 and the close button highlighted. It restyles the
                // buttons before the summary refresh and has no openAvailable check.
                activity.session = 1;
                activity.numbers.clear();
                activity.amounts.clear();
                activity.betTypes.clear();
                activity.digitAmountView0.setText("");
                activity.digitAmountView1.setText("");
                activity.digitAmountView2.setText("");
                activity.digitAmountView3.setText("");
                activity.digitAmountView4.setText("");
                activity.digitAmountView5.setText("");
                activity.digitAmountView6.setText("");
                activity.digitAmountView7.setText("");
                activity.digitAmountView8.setText("");
                activity.digitAmountView9.setText("");
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                if (activity.numbers.size() > 0) {
                    activity.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.submitLayout.setVisibility(View.GONE);
                }
                FormHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.betCountView);
                activity.totalAmount = 0;
                for (int i = 0; i < activity.amounts.size(); i++) {
                    activity.totalAmount = Integer.parseInt(activity.amounts.get(i)) + activity.totalAmount;
                }
                ViewHelpers.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
                return;
            default: {
                activity.selectDigit("3");
                return;
            }
        }
    }

    /**
     * Modes 0, 1 and 2 have their own branches; any other actionMode falls to the default and
     * selects "3".
     */
    public BulkActionsClickListener(main_bulk bulkActivity, int actionMode) {
        this.actionMode = actionMode;
        this.bulkActivity = bulkActivity;
    }
}
