package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.y0;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.bank_history;

import java.util.ArrayList;

/**
 * Lists bank or payout records held as parallel lists. Every list must have at least as many
 * entries as dates, because the item count comes from dates.
 */
public final class BankHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> paytmNumbers = new ArrayList<>();
    public ArrayList<String> phonepeNumbers = new ArrayList<>();
    public ArrayList<String> gpayNumbers = new ArrayList<>();
    public ArrayList<String> branches = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * Shows a non-cancelable pending-status dialog with a transparent window background. Its close
     * text dismisses it.
     */
    public static void showPendingDialog(BankHistoryAdapter bankHistoryAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bankHistoryAdapter.context);
        View inflate = LayoutInflater.from(bankHistoryAdapter.context).inflate(R.layout.msg_dialog_pending, null);
        TextView textView = (TextView) inflate.findViewById(R.id.close);
        AlertDialog create = y0.i(builder, inflate, false);
        textView.setOnClickListener(new DialogDismissListener(create, 2));
        // The transparent background lets the custom layout's own shape show instead of the
        // default dialog frame.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i10) {
        BankHistoryViewHolder bankHistoryViewHolder = (BankHistoryViewHolder) viewHolder;
        bankHistoryViewHolder.date.setText(this.dates.get(i10));
        bankHistoryViewHolder.accountNumber.setText(this.accountNumbers.get(i10));
        bankHistoryViewHolder.holderName.setText(this.holderNames.get(i10));
        bankHistoryViewHolder.upi.setText(this.upiIds.get(i10));
        bankHistoryViewHolder.ifsc.setText(this.ifscCodes.get(i10));
        bankHistoryViewHolder.bank.setText(this.bankNames.get(i10));
        bankHistoryViewHolder.paytm.setText(this.paytmNumbers.get(i10));
        bankHistoryViewHolder.phonepe.setText(this.phonepeNumbers.get(i10));
        bankHistoryViewHolder.gpay.setText(this.gpayNumbers.get(i10));
        bankHistoryViewHolder.branch.setText(this.branches.get(i10));
        TextView textView = bankHistoryViewHolder.status;
        CardView cardView = bankHistoryViewHolder.mainView;
        // Status "0" means pending and "2" means rejected. Any other value, including unknown
        // codes, shows as completed.
        if (this.statuses.get(i10).equals("0")) {
            textView.setText("PENDING");
            textView.setTextColor(Color.parseColor("#FFA500"));
            // A click listener is assigned in every branch, so a recycled card never keeps a
            // listener that belongs to another status.
            cardView.setOnClickListener(new PendingCardClickListener(this, bankHistoryViewHolder));
        } else if (this.statuses.get(i10).equals("2")) {
            textView.setText("REJECTED");
            textView.setTextColor(Color.parseColor("#ea1e63"));
            cardView.setOnClickListener(new RejectedCardClickListener(this, bankHistoryViewHolder));
        } else {
            textView.setText("COMPLETED");
            textView.setTextColor(Color.parseColor("#00FF00"));
            // Completed rows get a listener that does nothing, replacing any pending or rejected
            // handler left on the recycled card.
            cardView.setOnClickListener(new NoOpClickListener());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHistoryViewHolder(y0.j(parent, R.layout.bank_details, parent, false));
    }

    /**
     * Positional arguments: account, holder, UPI, IFSC, bank, Paytm, PhonePe, GPay, branch, status
     * and date lists, in that order.
     */
    public BankHistoryAdapter(bank_history bankHistory, ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4, ArrayList<String> arrayList5, ArrayList<String> arrayList6, ArrayList<String> arrayList7, ArrayList<String> arrayList8, ArrayList<String> arrayList9, ArrayList<String> arrayList10, ArrayList<String> arrayList11) {
        this.context = bankHistory;
        this.accountNumbers = arrayList;
        this.holderNames = arrayList2;
        this.upiIds = arrayList3;
        this.ifscCodes = arrayList4;
        this.bankNames = arrayList5;
        this.paytmNumbers = arrayList6;
        this.phonepeNumbers = arrayList7;
        this.gpayNumbers = arrayList8;
        this.branches = arrayList9;
        this.statuses = arrayList10;
        this.dates = arrayList11;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from dates, so the other lists must be at least this long or binding
        // throws IndexOutOfBoundsException.
        return this.dates.size();
    }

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
