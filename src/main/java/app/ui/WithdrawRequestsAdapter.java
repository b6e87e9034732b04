/*
 * Shows a list of withdrawal requests built from seven parallel string lists, one row per index.
 * onCreateViewHolder inflates the row layout, and the view holder looks up its views once.
 * onBindViewHolder copies the entry at the row's position into those views and picks a status
 * colour and icon. The row count comes from amounts, so every other list must be at least that
 * long.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

public final class WithdrawRequestsAdapter extends RecyclerView.Adapter {

    /**
     * Parallel lists: index i of each list describes the same withdrawal request.
     */
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public final Context context;

    /**
     * The argument order is amounts, accountNumbers, dates, statuses, bankNames, holderNames,
     * ifscCodes, which differs from the field order. Passing two lists in swapped positions would
     * show each in the other's view. The lists are kept by reference, not copied.
     */
    public WithdrawRequestsAdapter(WithdrawRequests withdrawRequests, ArrayList<String> amounts, ArrayList<String> accountNumbers, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> bankNames, ArrayList<String> holderNames, ArrayList<String> ifscCodes) {
        context = withdrawRequests;
        this.amounts = amounts;
        this.accountNumbers = accountNumbers;
        this.dates = dates;
        this.statuses = statuses;
        this.bankNames = bankNames;
        this.holderNames = holderNames;
        this.ifscCodes = ifscCodes;
    }

    @Override
    public final WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = app.util.FormHelpers.inflate(parent, R.layout.withdraw_requests, parent, false);
        return new WithdrawViewHolder(itemView);
    }

    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public final ImageView statusImageView;

        public final TextView dateView;
        public final TextView amountView;
        public final TextView statusView;
        public final TextView bankNameView;
        public final TextView holderNameView;
        public final TextView accountNumberView;
        public final TextView accountTitleView;
        public final TextView ifscView;

        public WithdrawViewHolder(View itemView) {
            super(itemView);

            // findViewById runs once per holder, so binding does not search the row again each
            // time it is reused.
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            statusView = itemView.findViewById(R.id.status);
            TextView paymentMethodView = itemView.findViewById(R.id.payment_method);
            bankNameView = itemView.findViewById(R.id.bank_name);
            holderNameView = itemView.findViewById(R.id.holder_name);
            accountNumberView = itemView.findViewById(R.id.ac_no);
            ifscView = itemView.findViewById(R.id.ifsc);
            View cancelButton = itemView.findViewById(R.id.pending);
            statusImageView = itemView.findViewById(R.id.status_image);
            View detailLink = itemView.findViewById(R.id.bank_view);
            LinearLayout bankBlock = itemView.findViewById(R.id.bank_block);
            LinearLayout holderBlock = itemView.findViewById(R.id.holder_block);
            accountTitleView = itemView.findViewById(R.id.ac_title);
            TextView receiptLabel = itemView.findViewById(R.id.receipt);
            LinearLayout remarkBlock = itemView.findViewById(R.id.remark_view);
            TextView remarkTextView = itemView.findViewById(R.id.remark);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawViewHolder viewHolder = (WithdrawViewHolder) holder;
        // Every text view is set on every bind, because a recycled holder still shows values from
        // the row it displayed before.
        viewHolder.dateView.setText(dates.get(position));
        viewHolder.amountView.setText(amounts.get(position));
        viewHolder.accountNumberView.setText(accountNumbers.get(position));
        viewHolder.statusView.setText(statuses.get(position));
        viewHolder.bankNameView.setText(bankNames.get(position));
        viewHolder.holderNameView.setText(holderNames.get(position));
        viewHolder.ifscView.setText(ifscCodes.get(position));
        viewHolder.accountTitleView.setText("Account Number");
        viewHolder.accountTitleView.setText("Withdraw Details");

        // Status is matched ignoring case. "pending" gives yellow text and the pending icon, and
        // "SUCCESSFUL" gives green with the success icon. Anything else, such as "Rejected" or an
        // empty string, gives red with the close icon. Every branch sets both colour and icon, so
        // a recycled row never keeps a stale colour.
        if (statuses.get(position).equalsIgnoreCase("Pending")) {
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.md_yellow_700));
            Glide.with(context).load(R.drawable.pending).into(viewHolder.statusImageView);
        } else if (statuses.get(position).equalsIgnoreCase("Successful")) {
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_700));
            Glide.with(context).load(R.drawable.success_green).into(viewHolder.statusImageView);
        } else {
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_700));
            Glide.with(context).load(R.drawable.close_icon).into(viewHolder.statusImageView);
        }
    }

    @Override
    public final int getItemCount() {
        // amounts alone sets the count. If any other list is shorter, get throws
        // IndexOutOfBoundsException when that position is bound.
        return amounts.size();
    }
}
