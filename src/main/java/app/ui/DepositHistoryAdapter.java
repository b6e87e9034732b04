/*
 * Binds each deposit request's five text fields and its screenshot into a row, and sizes the list
 * by amounts. Rows get their views from DepositViewHolder, which looks them up once per inflated
 * row. Each bind loads the image with Glide and attaches a fresh click listener for that position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.DepositHistory;

import java.util.ArrayList;

/**
 * Shows one manual deposit request per row. The six lists are parallel, and entry i of each
 * describes the same request. Tapping the screenshot opens it large (ChatOrImageClickListener).
 */
public final class DepositHistoryAdapter extends RecyclerView.Adapter {

    /**
     * These empty lists are replaced by the constructor's arguments, so the adapter reads whatever
     * the screen's lists hold at bind time.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> transactionIds = new ArrayList<>();
    public ArrayList<String> notes = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    // Image paths relative to API_URL (BASE_URL + "/api/").
    public ArrayList<String> images = new ArrayList<>();
    public final Context context;

    /**
     * The lists are kept by reference, not copied.
     */
    public DepositHistoryAdapter(DepositHistory depositHistory, ArrayList<String> amounts, ArrayList<String> transactionIds, ArrayList<String> notes, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> images) {
        context = depositHistory;
        this.amounts = amounts;
        this.transactionIds = transactionIds;
        this.notes = notes;
        this.dates = dates;
        this.statuses = statuses;
        this.images = images;
    }

    @Override
    public final DepositViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = app.util.FormHelpers.inflate(parent, R.layout.deposit_history, parent, false);
        return new DepositViewHolder(itemView);
    }

    /**
     * Static, so it holds no reference to the adapter; the six views are found once when the row
     * is inflated.
     */
    public static final class DepositViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView transactionIdView;
        public final TextView noteView;
        public final TextView dateView;
        public final TextView statusView;
        public final ImageView imageView;

        public DepositViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.amount);
            transactionIdView = itemView.findViewById(R.id.transaction_id);
            noteView = itemView.findViewById(R.id.note);
            dateView = itemView.findViewById(R.id.date);
            statusView = itemView.findViewById(R.id.status);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepositViewHolder viewHolder = (DepositViewHolder) holder;
        viewHolder.amountView.setText(amounts.get(position));
        viewHolder.transactionIdView.setText(transactionIds.get(position));
        viewHolder.noteView.setText(notes.get(position));
        viewHolder.dateView.setText(dates.get(position));
        viewHolder.statusView.setText(statuses.get(position));
        // The URL is plain concatenation: an images entry of "uploads/a.jpg" loads API_URL +
        // "uploads/a.jpg". A new load into the same ImageView replaces any earlier request on it,
        // so a reused row does not keep the previous screenshot.
        Glide.with(context).load(AppHelper.API_URL + images.get(position)).into(viewHolder.imageView);
        // A new listener on every bind keeps the tapped position current when a holder is reused;
        // 1 is the kind this adapter passes.
        viewHolder.imageView.setOnClickListener(new ChatOrImageClickListener(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        // Rows are counted from amounts, so every other list must be at least as long or binding
        // throws IndexOutOfBoundsException.
        return amounts.size();
    }
}
