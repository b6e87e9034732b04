/*
 * Rebuilds the crossing screen's bet grid each time the digit input changes. The distinct
 * characters of the input become screen.digits, and every ordered pair of them fills the screen's
 * shared numbers list. A new BetEntryAdapter over that list is then set on the recycler view in a
 * 4-column grid. When an amount has been entered, the total shown is that amount times the number
 * of pairs. Clearing the input empties the list and the grid.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.crossing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CrossingTextWatcher implements TextWatcher {
    public final crossing screen;

    public CrossingTextWatcher(crossing screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable value) {
        // Text equal to the digits already stored is not processed again. Non-empty text that
        // matches neither condition falls through both branches and changes nothing.
        if (value != null && value.length() > 0 && !this.screen.digits.equals(value.toString())) {
            String input = value.toString();
            StringBuilder uniqueDigits = new StringBuilder();
            // Each character maps to how often it occurs. Only the keys are read below, so the map
            // works as a set of distinct characters.
            HashMap counts = new HashMap();

            char[] chars = input.toCharArray();

            for (char item : chars) {

                if (counts.containsKey(Character.valueOf(item))) {
                    Object current = counts.get(Character.valueOf(item));
                    int count = (Integer) current;
                    counts.put(Character.valueOf(item), count + 1);
                } else {
                    counts.put(Character.valueOf(item), 1);
                }
            }

            ArrayList numbers = this.screen.numbers;
            numbers.clear();
            Set entries = counts.entrySet();
            // HashMap iteration does not follow insertion order, so the digit order in
            // uniqueDigits can differ from the typed order.
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                Map.Entry it = (Map.Entry) iterator.next();
                char digit = (Character) it.getKey();
                uniqueDigits.append(String.valueOf(digit));
            }

            this.screen.digits = uniqueDigits.toString();

            // every ordered pair of the distinct digits
            for (int q = 0; q < this.screen.digits.length(); q++) {
                for (int w = 0; w < this.screen.digits.length(); w++) {
                    numbers.add("" + this.screen.digits.charAt(q) + this.screen.digits.charAt(w));
                }
            }

            // A fresh adapter is made on every change, but it wraps the same screen.numbers list
            // that was just cleared and refilled.
            BetEntryAdapter adapter = new BetEntryAdapter(numbers);
            app.util.ViewHelpers.setGridLayout(4, this.screen.recyclerView);
            this.screen.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            TextView label = this.screen.digitsView;
            label.setText(this.screen.digits);
            // The total is amount × n², with n the count of distinct digits. For example, amount
            // 10 with digits "123" gives 10 × 9 = 90. BigInteger accepts only an integer string,
            // so the amount field must hold one.
            if (!app.util.ViewHelpers.isEmpty(this.screen.amountInput)) {
                label = this.screen.totalAmountText;
                java.math.BigInteger amount = new java.math.BigInteger(this.screen.amountInput.getText().toString());
                int length = this.screen.digits.length();
                String text = "" + amount.multiply(java.math.BigInteger.valueOf(length * length));
                label.setText(text);
            }
        } else if (value.toString().equals("")) {
            ArrayList numbers = this.screen.numbers;
            numbers.clear();
            RecyclerView.Adapter<BetEntryAdapter.BetEntryViewHolder> adapter = new BetEntryAdapter(this.screen.numbers);
            app.util.ViewHelpers.setGridLayout(4, this.screen.recyclerView);
            this.screen.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * beforeTextChanged and onTextChanged do nothing; all the work happens after the text has
     * changed.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
