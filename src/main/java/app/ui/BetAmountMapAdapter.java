/*
 * Shows one editable row per bet number: each row's label comes from numbers and its field is
 * prefilled from amounts, keyed by that number. Both collections are the caller's own objects,
 * stored by reference, so the adapter and the screen that built it work on the same data. Each
 * bound field gets a BetAmountMapWatcher that holds the adapter, the row position and the holder.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.util.FormHelpers;

import java.util.ArrayList;
import java.util.HashMap;

public final class BetAmountMapAdapter extends RecyclerView.Adapter {
    /**
     * Sets the item count and the row order; every entry must also be a key in amounts.
     */
    public ArrayList<String> numbers = new ArrayList();
    public HashMap<String, String> amounts = new HashMap();
    public final BetItemListener itemListener;

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final EditText amountView;
        public final TextView numberView;

        public BetViewHolder(View view) {
            super(view);
            this.numberView = (TextView) view.findViewById(R.id.number);
            this.amountView = (EditText) view.findViewById(R.id.amount);
            // Looked up but never used
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        }
    }

    public BetAmountMapAdapter(ArrayList<String> numbers, HashMap<String, String> amounts, BetItemListener itemListener) {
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
        // "0" means no amount entered yet for this number
        if (!this.amounts.get(this.numbers.get(position)).equals("0")) {
            betViewHolder.amountView.setText(this.amounts.get(this.numbers.get(position)));
        }
        // The watcher is attached after setText, so prefilling the field does not fire it.
        betViewHolder.amountView.addTextChangedListener(new BetAmountMapWatcher(this, position, betViewHolder));
        // A non-recyclable holder is kept out of the recycled pool, so its field and its
        // position-bound watcher are not reused for another row.
        betViewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetViewHolder(FormHelpers.inflate(parent, R.layout.betlayout, parent, false));
    }
}
