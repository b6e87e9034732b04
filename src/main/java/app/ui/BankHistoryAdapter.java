/*
 * Shows a list of payout-account records in a RecyclerView, one row per index across eleven
 * parallel string lists supplied by the constructor. onCreateViewHolder inflates the bank_details
 * row and the view holder looks up its text views once. onBindViewHolder copies the values at the
 * row's position into those views, then picks a status label, text colour and card click listener
 * from the status string. The row count comes from the dates list, so every other list must be at
 * least as long or binding throws IndexOutOfBoundsException. showPendingDialog is a static helper
 * that shows a custom dialog from the msg_dialog_pending layout.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.bank_history;

import app.util.FormHelpers;

import java.util.ArrayList;

public final class BankHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Each list holds one value per row at the same index. The constructor replaces these empty
     * defaults with the caller's own list objects, not copies.
     */
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> paytmNumbers = new ArrayList<>();
    public ArrayList<String> phonepeNumbers = new ArrayList<>();
    public ArrayList<String> gpayNumbers = new ArrayList<>();
    public ArrayList<String> branches = new ArrayList<>();
    /**
     * Status codes per row: "0" shows PENDING, "2" shows REJECTED, and any other value shows
     * COMPLETED.
     */
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * Takes the adapter only for its context, which serves both the dialog builder and the layout
     * inflater.
     */
    public static void showPendingDialog(BankHistoryAdapter bankHistoryAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bankHistoryAdapter.context);
        View inflate = LayoutInflater.from(bankHistoryAdapter.context).inflate(R.layout.msg_dialog_pending, null);
        TextView textView = (TextView) inflate.findViewById(R.id.close);
        AlertDialog create = FormHelpers.buildDialog(builder, inflate, false);
        // The close text in the inflated layout dismisses the dialog through
        // DialogDismissListener.
        textView.setOnClickListener(new DialogDismissListener(create, 2));
        // Clears the window's default background so only the inflated layout is drawn. The window
        // is taken from the dialog that buildDialog has already created.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates BankHistoryViewHolder.
        BankHistoryViewHolder holder = (BankHistoryViewHolder) viewHolder;
        holder.date.setText(this.dates.get(position));
        holder.accountNumber.setText(this.accountNumbers.get(position));
        holder.holderName.setText(this.holderNames.get(position));
        holder.upi.setText(this.upiIds.get(position));
        holder.ifsc.setText(this.ifscCodes.get(position));
        holder.bank.setText(this.bankNames.get(position));
        holder.paytm.setText(this.paytmNumbers.get(position));
        holder.phonepe.setText(this.phonepeNumbers.get(position));
        holder.gpay.setText(this.gpayNumbers.get(position));
        holder.branch.setText(this.branches.get(position));
        TextView statusView = holder.status;
        CardView card = holder.mainView;
        // Every branch sets a click listener because holders are recycled; without it a COMPLETED
        // row could keep a PENDING row's listener. For example, status "1" or "" falls to the last
        // branch and gets NoOpClickListener. A null status throws NullPointerException here.
        if (this.statuses.get(position).equals("0")) {
            statusView.setText("PENDING");
            statusView.setTextColor(Color.parseColor("#FFA500"));
            card.setOnClickListener(new PendingCardClickListener(this, holder));
        } else if (this.statuses.get(position).equals("2")) {
            statusView.setText("REJECTED");
            statusView.setTextColor(Color.parseColor("#ea1e63"));
            card.setOnClickListener(new RejectedCardClickListener(this, holder));
        } else {
            statusView.setText("COMPLETED");
            statusView.setTextColor(Color.parseColor("#00FF00"));
            card.setOnClickListener(new NoOpClickListener());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView itself adds it to the
        // parent.
        return new BankHistoryViewHolder(FormHelpers.inflate(parent, R.layout.bank_details, parent, false));
    }

    /**
     * bankHistory becomes the adapter's context for dialogs and inflation; all eleven lists are
     * kept by reference.
     */
    public BankHistoryAdapter(bank_history bankHistory, ArrayList<String> accountNumbers, ArrayList<String> holderNames, ArrayList<String> upiIds, ArrayList<String> ifscCodes, ArrayList<String> bankNames, ArrayList<String> paytmNumbers, ArrayList<String> phonepeNumbers, ArrayList<String> gpayNumbers, ArrayList<String> branches, ArrayList<String> statuses, ArrayList<String> dates) {
        this.context = bankHistory;
        this.accountNumbers = accountNumbers;
        this.holderNames = holderNames;
        this.upiIds = upiIds;
        this.ifscCodes = ifscCodes;
        this.bankNames = bankNames;
        this.paytmNumbers = paytmNumbers;
        this.phonepeNumbers = phonepeNumbers;
        this.gpayNumbers = gpayNumbers;
        this.branches = branches;
        this.statuses = statuses;
        this.dates = dates;
    }

    @Override
    public final int getItemCount() {
        // Only dates decides how many rows exist.
        return this.dates.size();
    }

    /**
     * The holder is an inner class and keeps a reference to its adapter.
     */
    public final class BankHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountNumber;
        public final TextView bank;
        public final TextView branch;
        public final TextView date;
        public final TextView gpay;
        public final TextView holderName;
        public final TextView ifsc;
        public final CardView mainView;
        public final TextView paytm;
        public final TextView phonepe;
        public final TextView status;
        public final TextView upi;

        /**
         * Views are looked up once per holder. Binding then only sets their text and listeners.
         */
        public BankHistoryViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.date);
            this.accountNumber = (TextView) view.findViewById(R.id.ac);
            this.holderName = (TextView) view.findViewById(R.id.holder);
            this.upi = (TextView) view.findViewById(R.id.upi);
            this.ifsc = (TextView) view.findViewById(R.id.ifsc);
            this.bank = (TextView) view.findViewById(R.id.bank);
            this.paytm = (TextView) view.findViewById(R.id.paytm);
            this.phonepe = (TextView) view.findViewById(R.id.phonepe);
            this.gpay = (TextView) view.findViewById(R.id.gpay);
            this.branch = (TextView) view.findViewById(R.id.branch);
            this.status = (TextView) view.findViewById(R.id.status);
            this.mainView = (CardView) view.findViewById(R.id.main_view);
        }
    }
}
