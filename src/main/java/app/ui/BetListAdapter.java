package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

/**
 * Read-only list of the bets in the bet_confirm dialog: one row per number with its amount and
 * type. The three lists must have the same length; the row count comes from numbers.
 */
public final class BetListAdapter extends RecyclerView.Adapter {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;

        public BetViewHolder(View itemView) {
            super(itemView);
            // In the single_bets layout, the number goes into the view with id date and the type
            // into the one with id remark.
            this.numberView = (TextView) itemView.findViewById(R.id.date);
            this.amountView = (TextView) itemView.findViewById(R.id.amount);
            this.typeView = (TextView) itemView.findViewById(R.id.remark);
            // Same row as the screen's own bet list, but bets cannot be deleted from the
            // confirmation.
            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
        }
    }

    /**
     * The lists are kept by reference. Changes made by the caller show only after the adapter is
     * notified.
     */
    public BetListAdapter(ArrayList numbers, ArrayList amounts, ArrayList types) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds the row to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_bets, parent, false);
        return new BetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BetViewHolder holder = (BetViewHolder) viewHolder;
        holder.numberView.setText(numbers.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.typeView.setText(types.get(position));
    }

    @Override
    public int getItemCount() {
        // numbers sets the row count. If amounts or types is shorter, binding throws
        // IndexOutOfBoundsException.
        return numbers.size();
    }
}
