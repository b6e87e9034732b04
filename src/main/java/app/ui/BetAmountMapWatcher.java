package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the adapter's amount map in step with one bet row's amount field, capped at 10000.
 */
public final class BetAmountMapWatcher implements TextWatcher {

    public final BetAmountMapAdapter adapter;
    public final int position;
    public final BetAmountMapAdapter.BetViewHolder holder;

    public BetAmountMapWatcher(BetAmountMapAdapter adapter, int position, BetAmountMapAdapter.BetViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            // An empty field is stored as "0", so the map always holds a parseable amount.
            adapter.amounts.replace(adapter.numbers.get(position), "0");
        } else {
            String amount = s.toString();
            // The parse throws on text that is not a number.
            if (Double.parseDouble(amount) > 10000) {
                // Set amount to 10000 if the entered value exceeds it
                holder.amountView.setText("10000");
                // Rewriting the field calls this watcher again with "10000", which then takes the
                // else branch.
                adapter.amounts.replace(adapter.numbers.get(position), "10000");
            } else {
                // Save the amount for the selected number
                adapter.amounts.replace(adapter.numbers.get(position), amount);
            }
        }
        // Notify item changed
        adapter.itemListener.onItemChanged(holder.getAdapterPosition());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

}
