/*
 * Shows passbook rows from seven parallel lists that share one index: dates, amounts, types,
 * remarks, before and after deduction balances, and PassbookEntry details. Each row shows the
 * basic fields and colours the amount by type. When the entry is expandable, the row also fills a
 * detail panel and wires an icon and the top view to click handlers that receive the holder. The
 * row count follows dates, so every other list must be at least as long as dates.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.passbook;

import app.util.FormHelpers;

import java.util.ArrayList;

public final class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.PassbookViewHolder> {

    public final Context context;
    /**
     * The constructor replaces every list field with its arguments, so the adapter reads the
     * caller's lists and these empty initial lists never reach the view.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforeDeductions = new ArrayList<>();
    public ArrayList<String> afterDeductions = new ArrayList<>();
    public ArrayList<PassbookEntry> entries = new ArrayList<>();

    /**
     * The context parameter is typed as passbook, so only that activity can build this adapter,
     * even though it is stored as a plain Context.
     */
    public PassbookAdapter(passbook context, ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> types, ArrayList<String> remarks,ArrayList<String> beforeDeductions,ArrayList<String> afterDeductions,ArrayList<PassbookEntry> entries) {
        this.context = context;
        this.dates = dates;
        this.amounts = amounts;
        this.types = types;
        this.remarks = remarks;
        this.beforeDeductions = beforeDeductions;
        this.afterDeductions = afterDeductions;
        this.entries = entries;
    }

    @NonNull
    @Override
    public PassbookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FormHelpers.inflate(parent, R.layout.passbook, parent, false);
        return new PassbookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PassbookViewHolder holder, int position) {
        String date = dates.get(position);
        holder.dateView.setText(date);

        String amount = amounts.get(position);
        holder.amountView.setText(amount);

        String remarkValue = remarks.get(position);
        holder.remarkView.setText(remarkValue);

        String beforeDeduction = beforeDeductions.get(position);
        holder.beforeDeductionView.setText(beforeDeduction);

        String afterDeduction = afterDeductions.get(position);
        holder.afterDeductionView.setText(afterDeduction);

        // Only the exact text "credit" colours the amount green; every other value, including
        // other letter cases, colours it red.
        if (types.get(position).equals("credit")) {
            holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        }


        // An expandable entry shows the expand icon and fills the detail panel; otherwise the icon
        // is removed from the layout with GONE.
        if (entries.get(position).expandable) {

            holder.expIcon.setVisibility(View.VISIBLE);

            String exTypeValue = entries.get(position).type;
            holder.exTypeView.setText(exTypeValue);

            String exGameValue = entries.get(position).game;
            holder.exGameView.setText(exGameValue);

            String exMarketValue = entries.get(position).market;
            holder.exMarketView.setText(exMarketValue);

            // The detail date reuses the dates list rather than a field of the entry, so both date
            // views show the same text.
            String exDateValue = dates.get(position);
            holder.exDateView.setText(exDateValue);

            String exPlayedValue = entries.get(position).played;
            holder.exPlayedView.setText(exPlayedValue);

            String exWinValue = entries.get(position).win;
            holder.exWinView.setText(exWinValue);

            String exBidValue = entries.get(position).bid;
            holder.exBidView.setText(exBidValue);

            String exStatusValue = entries.get(position).status;
            holder.exStatusView.setText(exStatusValue);

            String exNumberValue = entries.get(position).number;
            holder.exNumberView.setText(exNumberValue);

            // exView is not touched during binding; it reaches these two handlers only through the
            // holder they receive.
            holder.expIcon.setOnClickListener(new DialogActionListener(this,6,holder));

            ClickDispatcher clickDispatcher = new ClickDispatcher(this, 8, holder);
            holder.topView.setOnClickListener(clickDispatcher);

        } else {

            // GONE rather than INVISIBLE, so the icon takes no space in rows that are not
            // expandable.
            holder.expIcon.setVisibility(View.GONE);

        }



    }


    @Override
    public int getItemCount() {
        // For example, with 3 dates and 3 entries there are 3 rows; if entries held only 2,
        // binding row index 2 would throw IndexOutOfBoundsException.
        return dates.size();
    }

    /**
     * Inner, non-static holder class, so each holder keeps a reference to the adapter that created
     * it; its constructor looks up every basic and detail view once.
     */
    public final class PassbookViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;
        public final TextView beforeDeductionView;
        public final TextView afterDeductionView;
        public final ImageView expIcon;
        public final RelativeLayout topView;
        /**
         * exView, the detail container, is found here, but binding never reads it directly.
         */
        public final LinearLayout exView;
        public final TextView exTypeView;
        public final TextView exGameView;
        public final TextView exMarketView;
        public TextView exDateView;
        public final TextView exPlayedView;
        public final TextView exWinView;
        public final TextView exBidView;
        public final TextView exStatusView;
        public final TextView exNumberView;

        public PassbookViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
            beforeDeductionView = itemView.findViewById(R.id.before_deduction);
            afterDeductionView = itemView.findViewById(R.id.after_deduction);
            expIcon = itemView.findViewById(R.id.exp_icon);
            topView = itemView.findViewById(R.id.topView);
            exView = itemView.findViewById(R.id.ex_view);
            exTypeView = itemView.findViewById(R.id.ex_type);
            exGameView = itemView.findViewById(R.id.ex_game);
            exMarketView = itemView.findViewById(R.id.ex_market);
            exDateView = itemView.findViewById(R.id.ex_date);
            exPlayedView = itemView.findViewById(R.id.ex_played);
            exWinView = itemView.findViewById(R.id.ex_win);
            exBidView = itemView.findViewById(R.id.ex_bid);
            exStatusView = itemView.findViewById(R.id.ex_status);
            exNumberView = itemView.findViewById(R.id.ex_number);
        }
    }
}
