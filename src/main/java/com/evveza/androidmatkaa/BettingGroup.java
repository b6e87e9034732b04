package com.evveza.androidmatkaa;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Digit pad: each digit view has its own click listener (BettingDigitOneClick,
 * BettingGroupClickListener, ...) that selects the digit and highlights its view. Not opened by any
 * screen yet.
 */
public class BettingGroup extends AppCompatActivity {

    public View button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;

    // The digit chosen last, "0" to "9"; "" before any choice.
    public String selectedDigit = "";

    public final void selectDigit(String digit) {
        selectedDigit = digit;
    }
}
