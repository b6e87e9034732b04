package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.ui.AppHelper;
import app.ui.BetHelper;
import app.ui.AppLockApplication;
import app.ui.BetItemListener;
import app.ui.DialogActionListener;
import app.ui.DialogConfirmClick;

import java.util.ArrayList;

/**
 * Full sangam: the add click (app.clicks.ClickDispatcher2 kind 15) appends "open panna - close
 * panna" when both are valid. SubmitClickListener shows bet_confirm, whose submit is
 * DialogActionListener kind 9.
 */
public class fullsangam extends AppCompatActivity implements BetItemListener {

    public EditText firstNumberInput, secondNumberInput, amountInput;

    // The "list" extra: the pannas either side must be one of.
    public ArrayList<String> validNumbers = new ArrayList<>();

    /**
     * There is one entry per bet in each list, at the same position in all three.
     */
    public ArrayList<String> numberList = new ArrayList<>();
    public ArrayList<String> amountList = new ArrayList<>();
    public ArrayList<String> typeList = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bidsPanel;

    public TextView totalBidsText, totalAmountText;

    public int totalAmount;

    // numberList joined with commas (set by the submit), typeList joined (set by the confirm).
    public String numberString, typesJoined;

    // The "market" extra.
    public String marketName = "";

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullsangam);
        // A missing "market" extra becomes "" for the title and for the confirm dialog.
        marketName = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        // A copy: games refills the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            // The cast is unchecked: the extra is taken to be a list of strings.
            validNumbers = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstNumberInput = findViewById(R.id.first_number);
        secondNumberInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.amount_input);
        recyclerView = findViewById(R.id.recycler_view);
        bidsPanel = findViewById(R.id.bids_panel);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount);

        findViewById(R.id.back).setOnClickListener(new ActionClickListener(7, this));
        // The add click checks both pannas against validNumbers before it appends a bet.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(15, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
        // No result callback exists for this screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        showSessionDialog();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen (DialogConfirmClick index 6).
     */
    public final void showSessionDialog() {
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 6));
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        // numberList, amountList and typeList are edited in place at the same position, so they
        // stay in step.
        totalAmount = BetHelper.deleteBet(position, this, recyclerView, bidsPanel, totalBidsText, totalAmountText, numberList, amountList, typeList);
    }

    /**
     * The submit button: with bets in the list, shows them in bet_confirm when the wallet covers
     * totalAmount, otherwise the wallet error.
     */
    public final class SubmitClickListener implements View.OnClickListener {

        /**
         * Inside onClick, this names the listener, so outer is used to pass the activity.
         */
        public final fullsangam outer = fullsangam.this;

        @Override
        public final void onClick(View view) {
            // An empty list does nothing and shows no message.
            if (numberList.isEmpty()) {
                return;
            }
            // typesJoined is set before the dialog opens, so its confirm can read it. Types "x"
            // and "y" give "x,y".
            typesJoined = TextUtils.join(",", typeList);
            // In this lambda, this is the SubmitClickListener, and that is what
            // DialogActionListener kind 9 receives.
            BetHelper.confirmBets(outer, marketName, numberList, amountList, typeList, totalAmount, dialog -> new DialogActionListener(this, 9, dialog));
        }
    }
}
