package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

/**
 * Crossing: every ordered pair of the typed distinct digits at one amount (CrossingTextWatcher,
 * AmountTextWatcher). The bet is posted by CrossingJodiRequest; its reply goes to
 * CrossingResponseListener.
 */
public class crossing extends AppCompatActivity {

    // The distinct digits typed so far; compared with the input, so it is never null.
    public String digits = "";

    // The pairs built from digits.
    public ArrayList<String> numbers = new ArrayList<>();

    public RecyclerView recyclerView;

    public TextView digitsView;

    public EditText amountInput;

    public TextView totalAmountText;

    public ProgressDialogHelper progressDialog;

    // The "appkey" preferences.
    public SharedPreferences prefs;

    // The request parameters "number", "amount" and "bazar".
    public String number, amount, market;
}
