package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evveza.androidmatkaa.crossing;

/**
 * Recomputes the crossing total whenever the amount field changes; the digit count comes from the
 * screen, not from this field.
 */
public final class CrossingAmountWatcher implements TextWatcher {
    public final crossing crossingScreen;

    public CrossingAmountWatcher(crossing screen) {
        this.crossingScreen = screen;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // BigInteger keeps a long amount from overflowing the multiplication, and input like "010"
        // parses to 10.
        crossing screen = this.crossingScreen;

        // Non-numeric input makes the parse throw. Example: amount 10 with digits "123" gives
        // 10 * 3 * 3 = 90.
        if (editable != null && editable.length() > 0 && screen.digits != null && screen.digits.length() > 0) {
            // every digit is crossed with every digit, so the total is amount * n * n
            screen.totalAmountText.setText(new java.math.BigInteger(editable.toString()).multiply(java.math.BigInteger.valueOf(screen.digits.length() * screen.digits.length())) + "");
        } else {
            // An empty amount or no digits clears the total instead of showing 0.
            screen.totalAmountText.setText("");
        }
    }

    /**
     * Only afterTextChanged acts. This callback and beforeTextChanged are required by TextWatcher
     * and left empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
