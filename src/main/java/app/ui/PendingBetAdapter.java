/*
 * Lists pending bets as rows of the single_bets layout, one per entry of numbers, showing the
 * number, type and amount found at the same index of three parallel lists. Each row's delete image
 * gets a DialogActionListener built with this adapter and the row's holder. The lists are the
 * caller's own objects held by reference, so edits the caller makes appear once the adapter is
 * notified.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class PendingBetAdapter extends RecyclerView.Adapter {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public final BetItemListener listener;


    public final class BetViewHolder extends RecyclerView.ViewHolder {

        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;
        public final ImageView deleteButton;

        public BetViewHolder(View itemView) {
            super(itemView);
            // The number is shown in the view with id date and the type in the one with id remark.
            this.numberView = (TextView) itemView.findViewById(R.id.date);
            this.amountView = (TextView) itemView.findViewById(R.id.amount);
            this.typeView = (TextView) itemView.findViewById(R.id.remark);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    public PendingBetAdapter(ArrayList numbers, ArrayList amounts, ArrayList types, BetItemListener listener) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_bets, parent, false);
        return new BetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BetViewHolder holder = (BetViewHolder) viewHolder;
        // If amounts or types is shorter than numbers, get throws IndexOutOfBoundsException
        // here.
        holder.numberView.setText(numbers.get(position));
        holder.typeView.setText(types.get(position));
        holder.amountView.setText(amounts.get(position));

        // A new listener is set at every bind, replacing any listener the holder had for an
        // earlier position.
        holder.deleteButton.setOnClickListener(new DialogActionListener(this, 0, holder));
    }

    @Override
    public int getItemCount() {
        // The row count comes from numbers alone.
        return numbers.size();
    }
}
