package app.ui;

import android.view.View;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.single_panna_bulk;

/**
 * Tab and digit actions for the bulk single panna screen. Index 0 selects the first tab; 1, 2 and
 * other indexes select the digits 0, 4 and 9.
 */
public final class SinglePannaBulkClick implements View.OnClickListener {
    public final int index;
    public final single_panna_bulk panel;

    public SinglePannaBulkClick(single_panna_bulk bulk, int index) {
        this.index = index;
        this.panel = bulk;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        single_panna_bulk bulk = this.panel;
        switch (index) {
            case 0:
                // The tab index is stored before the styling is applied.
                bulk.session = 0;
                bulk.openButton.setTextColor(bulk.getResources().getColor(R.color.accent));
                bulk.openButton.setBackground(bulk.getResources().getDrawable(R.drawable.login_button_round));
                bulk.closeButton.setTextColor(bulk.getResources().getColor(R.color.md_white_1000));
                bulk.closeButton.setBackground(bulk.getResources().getDrawable(R.drawable.button_gray_round));
                String str = bulk.openAvailable;
                // In mode "1" only the tab style changes, and the pending bids are kept.
                if (str.equals("1")) {
                    return;
                }
                // All three bid lists are cleared together, so they stay parallel.
                bulk.numbers.clear();
                bulk.amounts.clear();
                bulk.betTypes.clear();
                BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(bulk.numbers, bulk.amounts, bulk.betTypes, bulk);
                androidx.activity.p_2.q(1, bulk.recyclerView);
                bulk.recyclerView.setAdapter(betHistoryAdapter);
                // The lists were just cleared, so this always hides the submit bar, using
                // View.GONE (8).
                if (bulk.numbers.size() > 0) {
                    bulk.bottomLayout.setVisibility(0);
                } else {
                    bulk.bottomLayout.setVisibility(8);
                }
                // Writes the bid count text from numbers, which is now empty.
                androidx.appcompat.widget.y0.t(bulk.numbers, new StringBuilder(), "", bulk.totalBidsView);
                return;
            case 1:
                bulk.selectDigit("0");
                return;
            case 2:
                bulk.selectDigit("4");
                return;
            default:
                bulk.selectDigit("9");
                return;
        }
    }
}
