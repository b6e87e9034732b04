package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Caps the entered bet amount at 10000, stores it in the adapter's
 * amount list and notifies on change.
 */
public final class BetAmountWatcher implements TextWatcher {

    public final BetAmountAdapter owner;
    public final int position;
    public final BetAmountAdapter.BetViewHolder holder;

    public BetAmountWatcher(BetAmountAdapter owner, int position,
                               BetAmountAdapter.BetViewHolder holder) {
        this.owner    = owner;
        this.position = position;
        this.holder   = holder;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field stores "0" rather than leaving the previous amount in the list.
        if (!s.toString().isEmpty()) {
            // Non-numeric text makes the parse throw; the input is expected to hold digits only.
            if (Double.parseDouble(s.toString()) <= 10000) {
                // The text is stored exactly as typed, for example "050" or "12.5". Only its
                // parsed value is checked against the cap.
                owner.amounts.set(position, s.toString());
            } else {
                // Replacing the text fires this watcher again with "10000", which then takes the
                // first branch.
                holder.amountInput.setText("10000");
                owner.amounts.set(position, "10000");
            }
        } else {
            owner.amounts.set(position, "0");
        }
        // The adapter position is reported here, which is -1 while the row is not laid out. The
        // amount itself was stored under the captured position.
        owner.itemListener.onItemChanged(holder.getAdapterPosition());
    }
}
