/*
 * Click handler for the single_panna_bulk screen's add-bet action and two digit shortcuts. Code 0
 * validates the typed number against validNumbers and the amount against the bet limits. If both
 * pass, it appends one entry to each of the panel's parallel numbers, amounts and betTypes lists,
 * rebinds the list and recomputes the bid count and total. Code 1 selects digit "1" and any other
 * code selects "6".
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveza.androidmatkaa.single_panna_bulk;

public final class BulkBetClickListener implements View.OnClickListener {
    public final int     action;
    public final single_panna_bulk panel;
    public BulkBetClickListener(single_panna_bulk panel, int action) { this.action=action;this.panel=panel; }
    @Override public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // The number must be non-empty and present in validNumbers. The amount must be
                // non-empty, numeric and between MIN_BET and MAX_BET; non-digit text makes the parse throw.
                if (panel.numberInput.getText().toString().isEmpty() || !panel.validNumbers.contains(panel.numberInput.getText().toString())) { panel.numberInput.setError("Enter valid number");  }
                else if (panel.amountInput.getText().toString().isEmpty() || AppHelper.outsideBetLimits(panel.amountInput)) { panel.amountInput.setError("Enter amount between "+ AppHelper.MIN_BET +" - "+ AppHelper.MAX_BET);  }
                else {
                    // The three lists grow together, so index i in each describes the same bet.
                    panel.numbers.add(panel.numberInput.getText().toString());
                    panel.amounts.add(panel.amountInput.getText().toString());
                    // Jodi bets get an empty type; other games get "OPEN" for session 0 and
                    // "CLOSE" for any other session value.
                    if (panel.game.equals("jodi")) { panel.betTypes.add(""); }
                    else { panel.betTypes.add(panel.session == 0 ? "OPEN" : "CLOSE"); }
                    // A new adapter and layout manager are set on every add, so the whole list
                    // redraws.
                    PendingBetAdapter a = new PendingBetAdapter(panel.numbers, panel.amounts, panel.betTypes, panel);
                    panel.recyclerView.setLayoutManager(new LinearLayoutManager(panel));
                    panel.recyclerView.setAdapter(a);
                    // An entry was just added, so the size is at least 1 here and the bottom bar
                    // is shown.
                    if(panel.numbers.size()>0){panel.bottomLayout.setVisibility(View.VISIBLE);}else{panel.bottomLayout.setVisibility(View.GONE);}
                    panel.totalBidsView.setText(panel.numbers.size() + "");
                    // The total is summed from scratch over every stored amount: "50" and "100"
                    // give 150.
                    panel.totalAmount = 0;
                    for (int i = 0; i < panel.amounts.size(); i++) { panel.totalAmount += Integer.parseInt(panel.amounts.get(i)); }
                    panel.totalAmountView.setText(panel.totalAmount + "");
                    // Both fields are cleared, ready for the next bet.
                    panel.numberInput.setText("");
                    panel.amountInput.setText("");
                }
            }
            case 1  -> panel.selectDigit("1");
            default -> panel.selectDigit("6");
        }
    }
}
