package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.ui.CrossingAmountWatcher;
import app.ui.AppHelper;
import app.ui.CrossingErrorListener;
import app.ui.CrossingJodiRequest;
import app.ui.CrossingResponseListener;
import app.ui.CrossingTextWatcher;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

/**
 * Crossing: every ordered pair of the typed distinct digits at one amount (CrossingTextWatcher,
 * CrossingAmountWatcher). The bet is posted by CrossingJodiRequest; its reply goes to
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

    private EditText digitsInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        // A missing "market" extra becomes "", and the title and the "bazar" parameter get that.
        market = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        digitsInput = findViewById(R.id.digits_input);
        digitsView = findViewById(R.id.digits_view);
        amountInput = findViewById(R.id.amount_input);
        recyclerView = findViewById(R.id.recycler_view);
        totalAmountText = findViewById(R.id.total_amount);

        // The watchers rebuild digits and numbers as the input changes. The amount watcher keeps
        // the total in step.
        digitsInput.addTextChangedListener(new CrossingTextWatcher(this));
        amountInput.addTextChangedListener(new CrossingAmountWatcher(this));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(7, this));
        findViewById(R.id.submit).setOnClickListener(view -> placeBets());
    }

    /**
     * The submit button: with pairs made and an amount between MIN_BET and MAX_BET, posts the pairs (comma
     * list) with the amount each pair is played for.
     */
    private void placeBets() {
        // With no pairs, the error goes on the digits field and nothing is posted.
        if (numbers.isEmpty()) {
            digitsInput.setError("Enter digits");
            return;
        }
        // The empty check comes first, so outsideBetLimits only sees an amount that was typed.
        if (app.util.ViewHelpers.isEmpty(amountInput) || AppHelper.outsideBetLimits(amountInput)) {
            amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
            return;
        }
        // Pairs "12" and "21" give "12,21", and each one is played for the full amount.
        number = TextUtils.join(",", numbers);
        amount = amountInput.getText().toString();
        // Each submit builds and shows a fresh loader.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        // Each submit makes a new request queue.
        Volley.newRequestQueue(this).add(new CrossingJodiRequest(this, AppHelper.API_URL + "crossing-jodi",
                new CrossingResponseListener(this), new CrossingErrorListener(this)));
    }
}
