/*
 * Click handler for one bank history row that, on tap, calls BankHistoryAdapter's static
 * showPendingDialog with the owning adapter; only the adapter is passed, not the row holder.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class PendingCardClickListener implements View.OnClickListener {
    public final BankHistoryAdapter.BankHistoryViewHolder holder;
    public final BankHistoryAdapter owner;

    public PendingCardClickListener(BankHistoryAdapter owner, BankHistoryAdapter.BankHistoryViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CardView card = holder.mainView;
        BankHistoryAdapter.showPendingDialog(owner);
    }
}
