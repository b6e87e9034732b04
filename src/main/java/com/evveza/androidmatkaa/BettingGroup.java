/*
 * Shows a pad of ten digit views and gives nine of them a click listener, one listener class per
 * digit, each built with this activity. selectDigit, which those listeners call, keeps no state,
 * so a tap changes nothing held here.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.BettingDigitOneClick;
import app.ui.BettingDigitTwoClick;
import app.ui.BettingDigitEightClick;
import app.ui.BettingDigitThreeClick;
import app.ui.BettingDigitFourClick;
import app.ui.BettingDigitFiveClick;
import app.ui.BettingDigitZeroClick;
import app.ui.BettingDigitSixClick;
import app.ui.BettingDigitSevenClick;

/**
 * Digit pad: each digit view has its own click listener (BettingDigitOneClick,
 * BettingDigitEightClick, ...) that highlights its view. No screen opens it.
 */
public class BettingGroup extends AppCompatActivity {

    /**
     * These are filled in onCreate from the digit0 to digit9 ids in order and are null before it
     * runs.
     */
    public View button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls, or every lookup below would
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_group);
        button0 = findViewById(R.id.digit0);
        button1 = findViewById(R.id.digit1);
        button2 = findViewById(R.id.digit2);
        button3 = findViewById(R.id.digit3);
        button4 = findViewById(R.id.digit4);
        button5 = findViewById(R.id.digit5);
        button6 = findViewById(R.id.digit6);
        button7 = findViewById(R.id.digit7);
        button8 = findViewById(R.id.digit8);
        button9 = findViewById(R.id.digit9);
        // button9 has no listener.
        button0.setOnClickListener(new BettingDigitZeroClick(this));
        button1.setOnClickListener(new BettingDigitOneClick(this));
        button2.setOnClickListener(new BettingDigitTwoClick(this));
        button3.setOnClickListener(new BettingDigitThreeClick(this));
        button4.setOnClickListener(new BettingDigitFourClick(this));
        button5.setOnClickListener(new BettingDigitFiveClick(this));
        button6.setOnClickListener(new BettingDigitSixClick(this));
        button7.setOnClickListener(new BettingDigitSevenClick(this));
        // button8 is the last view wired, so tapping button9 does nothing.
        button8.setOnClickListener(new BettingDigitEightClick(this));
    }

    /**
     * Called by the digit listeners; the pad keeps no choice.
     */
    public final void selectDigit(String digit) {
    }
}
