/*
 * Shows transaction rows in a RecyclerView from three parallel lists of dates, amounts and
 * remarks. The row count comes from dates, and each row shows the entries at the same index in all
 * three lists.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class LedgerAdapter extends RecyclerView.Adapter {
    /**
     * These empty defaults are always replaced by the constructor's arguments.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();

    /**
     * The adapter keeps the caller's lists, not copies. amounts and remarks must hold at least as
     * many entries as dates, because binding indexes them with every position below dates.size().
     */
    public LedgerAdapter(ArrayList dates, ArrayList amounts, ArrayList remarks) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        String remark = this.remarks.get(position);
        viewHolder.remark.setText(remark);
        String amount = this.amounts.get(position);
        viewHolder.amount.setText(amount);
        String date = this.dates.get(position);
        viewHolder.date.setText(date);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_details, parent, false);
        return new TransactionViewHolder(v);
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView amount;
        public final TextView remark;

        /**
         * Each holder looks its three text views up once, and every later bind of a recycled row
         * reuses them.
         */
        public TransactionViewHolder(View itemView) {
            super(itemView);
            this.date = (TextView) itemView.findViewById(R.id.date);
            this.amount = (TextView) itemView.findViewById(R.id.amount);
            this.remark = (TextView) itemView.findViewById(R.id.remark);
        }
    }
}
