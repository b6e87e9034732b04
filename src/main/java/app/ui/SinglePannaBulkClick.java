/*
 * Click handler for single_panna_bulk. Index 0 sets the session to open and restyles the open and
 * close buttons. Unless openAvailable is "1", it also clears the pending bets and rebuilds their
 * list. Indices 1 and 2 select digits "0" and "4", and any other index selects "9". The panel's
 * numbers, amounts and betTypes lists are shared by the adapter and the bid count text.
 */
package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.single_panna_bulk;

public final class SinglePannaBulkClick implements View.OnClickListener {
    public final int index;
    public final single_panna_bulk panel;

    public SinglePannaBulkClick(single_panna_bulk bulk, int index) {
        this.index = index;
        this.panel = bulk;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The session value and the button styles change even when the early return below
                // is taken.
                panel.session = 0;
                panel.openButton.setTextColor(panel.getResources().getColor(R.color.accent));
                panel.openButton.setBackground(panel.getResources().getDrawable(R.drawable.login_button_round));
                panel.closeButton.setTextColor(panel.getResources().getColor(R.color.md_white_1000));
                panel.closeButton.setBackground(panel.getResources().getDrawable(R.drawable.button_gray_round));
                String mode = panel.openAvailable;
                // When openAvailable is "1" the existing bets are kept. Any other value discards
                // them.
                if (mode.equals("1")) {
                    return;
                }
                // All three lists are cleared together, so they stay index-aligned for
                // PendingBetAdapter.
                panel.numbers.clear();
                panel.amounts.clear();
                panel.betTypes.clear();
                // A new adapter is built over the panel's own lists and set on recyclerView with a
                // one-column grid.
                PendingBetAdapter pendingBetAdapter = new PendingBetAdapter(panel.numbers, panel.amounts, panel.betTypes, panel);
                app.util.ViewHelpers.setGridLayout(1, panel.recyclerView);
                panel.recyclerView.setAdapter(pendingBetAdapter);
                // The lists were just cleared, so this always hides the submit bar.
                if (panel.numbers.size() > 0) {
                    panel.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    panel.bottomLayout.setVisibility(View.GONE);
                }
                // Writes the bid count text from numbers, which is now empty.
                app.util.FormHelpers.showSize(panel.numbers, new StringBuilder(), "", panel.totalBidsView);
                return;
            case 1:
                panel.selectDigit("0");
                return;
            case 2:
                panel.selectDigit("4");
                return;
            default:
                panel.selectDigit("9");
                return;
        }
    }
}
