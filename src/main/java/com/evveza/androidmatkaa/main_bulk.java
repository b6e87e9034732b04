package com.evveza.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.AppHelper;

import java.util.ArrayList;

/**
 * Single digit bets on a pad of ten digit cells: a click or a long click on a cell calls
 * selectDigit. Open/close are BulkActionsClickListener kinds 1 / 2 (both clear the bets), submit is
 * MainBulkClickListener kind 1 and its confirm DialogActionListener2 kind 1.
 */
public class main_bulk extends AppCompatActivity {

    public static int SCREEN_CODE;
    public static int defaultValue;
    public static int defaultZero;
    public static int requestCode;

    // The amount each digit cell bets.
    public EditText amountInput;

    // Each cell's amount, shown under its digit.
    public TextView digitInput0, digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6, digitInput7, digitInput8, digitInput9;

    // One entry per bet in each list, in the same order.
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();

    // numbers and betTypes joined with commas, set by the submit click.
    public String numbersString, jodiNumbersString;

    // 0 OPEN, 1 CLOSE.
    public int betMode;

    // The OPEN and CLOSE buttons.
    public TextView firstModeButton, secondModeButton;

    // The "open_av" extra: "1" while the open session takes bets.
    public String marketStatus = "";

    // The "market" and "timing" extras; starline games send a timing.
    public String marketName = "";
    public String timing = "";

    public View submitLayout;

    public TextView betCountView, totalAmountView;

    public int totalAmount;

    // The session message's close view opens LockScreen through it (DialogActionListener2 kind 0).
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Adds a bet on digit ("0" to "9") with the amount in amountInput. Starline bets have no
     * session type; the others are OPEN or CLOSE by betMode.
     */
    public final void selectDigit(String digit) {
        if (amountInput.getText().toString().isEmpty() || Integer.parseInt(amountInput.getText().toString()) < AppHelper.MIN_BET) {
            amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        numbers.add(digit);
        amounts.add(amountInput.getText().toString());
        if (!timing.isEmpty()) {
            betTypes.add("");
        } else {
            betTypes.add(betMode == 0 ? "OPEN" : "CLOSE");
        }
        // The cell shows the sum of its digit's bets.
        int digitAmount = 0;
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
            if (numbers.get(i).equals(digit)) {
                digitAmount += Integer.parseInt(amounts.get(i));
            }
        }
        TextView[] digitInputs = {digitInput0, digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6, digitInput7, digitInput8, digitInput9};
        digitInputs[Integer.parseInt(digit)].setText("" + digitAmount);
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        betCountView.setText("" + numbers.size());
        totalAmountView.setText("" + totalAmount);
    }
}
