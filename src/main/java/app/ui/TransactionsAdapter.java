/*
 * RecyclerView adapter that shows one transaction row per entry of three parallel lists: date,
 * remark and amount. The row count comes from the dates list alone, so the remark and amount lists
 * need at least as many entries or binding throws IndexOutOfBoundsException. Rows are inflated
 * from the transaction layout, and each view holder caches its three text views.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class TransactionsAdapter extends RecyclerView.Adapter {
    /**
     * These empty initial lists are replaced in the constructor by the caller's lists, held by
     * reference.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // Only the dates list decides how many rows are shown.
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionsAdapter.TransactionViewHolder holder = (TransactionsAdapter.TransactionViewHolder) viewHolder;
        CharSequence text = (CharSequence) this.dates.get(position);
        holder.dateView.setText(text);
        text = (CharSequence) this.remarks.get(position);
        holder.remarkView.setText(text);
        // The amount gets a rupee sign prefix with no number formatting, e.g. "250" becomes
        // "₹250".
        String amountText = "₹" + (String) this.amounts.get(position);
        holder.amountView.setText(amountText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = app.util.FormHelpers.inflate(parent, R.layout.transaction, parent, false);
        TransactionsAdapter.TransactionViewHolder holder = new TransactionsAdapter.TransactionViewHolder(itemView);
        return  holder;
    }

    public TransactionsAdapter(ArrayList dates, ArrayList remarks, ArrayList amounts) {
        this.dates = dates;
        this.remarks = remarks;
        this.amounts = amounts;
    }

    /**
     * findViewById runs once per holder, so binding only sets text on the cached views.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;

        public TransactionViewHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.amountView = view.findViewById(R.id.amount);
            this.remarkView = view.findViewById(R.id.remark);
        }
    }
}
