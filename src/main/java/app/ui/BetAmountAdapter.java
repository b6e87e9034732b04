package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.util.FormHelpers;

import java.util.ArrayList;

/**
 * One row per number with an amount field. amounts runs parallel to numbers; BetAmountWatcher
 * writes each row's entry ("0" while the field is empty) and tells the listener.
 */
public final class BetAmountAdapter extends RecyclerView.Adapter {
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public final BetItemListener itemListener;

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final EditText amountInput;

        public BetViewHolder(View view) {
            super(view);
            this.numberView = (TextView) view.findViewById(R.id.number);
            this.amountInput = (EditText) view.findViewById(R.id.amount);
        }
    }

    /**
     * The lists are shared with the caller, not copied. amounts must be at least as long as
     * numbers, because the watcher only calls set and never adds entries.
     */
    public BetAmountAdapter(ArrayList<String> numbers, ArrayList<String> amounts, BetItemListener itemListener) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.itemListener = itemListener;
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BetViewHolder betViewHolder = (BetViewHolder) holder;
        betViewHolder.numberView.setText(this.numbers.get(position));
        // An amount of "0" leaves the field blank. The watcher stores a blank field back as "0",
        // so the two stay consistent.
        if (!this.amounts.get(position).equals("0")) {
            betViewHolder.amountInput.setText(this.amounts.get(position));
        }
        // The watcher is added after setText, so pre-filling the field here does not record a
        // change or call the listener.
        betViewHolder.amountInput.addTextChangedListener(new BetAmountWatcher(this, position, betViewHolder));
        // The watcher is tied to this position, so the holder must not be reused for another row.
        betViewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetViewHolder(FormHelpers.inflate(parent, R.layout.betlayout, parent, false));
    }
}
