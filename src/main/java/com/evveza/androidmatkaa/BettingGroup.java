package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.naseeb.live.R;

import app.ui.BettingDigitOneClick;
import app.ui.BettingDigitTwoClick;
import app.ui.BettingGroupClickListener;
import app.ui.BettingGroupClickListener2;
import app.ui.BettingGroupClickListener3;
import app.ui.BettingGroupClickListener4;
import app.ui.BettingGroupLowClickListener;
import app.ui.BettingGroupResetClickListener;
import app.ui.BettingGroupSevenClickListener;

/**
 * Digit pad: each digit view has its own click listener (BettingDigitOneClick,
 * BettingGroupClickListener, ...) that highlights its view. No screen opens it.
 */
public class BettingGroup extends AppCompatActivity {

    public View button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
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
        button0.setOnClickListener(new BettingGroupLowClickListener(this));
        button1.setOnClickListener(new BettingDigitOneClick(this));
        button2.setOnClickListener(new BettingDigitTwoClick(this));
        button3.setOnClickListener(new BettingGroupClickListener2(this));
        button4.setOnClickListener(new BettingGroupClickListener3(this));
        button5.setOnClickListener(new BettingGroupClickListener4(this));
        button6.setOnClickListener(new BettingGroupResetClickListener(this));
        button7.setOnClickListener(new BettingGroupSevenClickListener(this));
        button8.setOnClickListener(new BettingGroupClickListener(this));
    }

    /**
     * Called by the digit listeners; the pad keeps no choice.
     */
    public final void selectDigit(String digit) {
    }
}
