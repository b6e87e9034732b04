package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.y0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.callbacks.ResultDispatcher;
import app.clicks.ActionClickListener;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.BetHistoryAdapter;
import app.ui.BetItemListener;
import app.ui.BetListAdapter;
import app.ui.ClickDispatcher;
import app.ui.DialogActionListener;
import app.ui.DialogDismissListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Half sangam: the add click (clicks.ClickDispatcher kind 21) appends "first - second", where the
 * side named by the "type" extra must be a valid panna. SubmitClickListener shows bet_confirm,
 * whose submit is app.ui.ClickDispatcher kind 13.
 */
public class halfsangam extends AppCompatActivity implements BetItemListener {

    public static int screenCode;

    public EditText firstNumber, secondNumber, amount;

    // The "list" extra: the pannas the panna side must be one of.
    public ArrayList<String> validPanas = new ArrayList<>();

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    public RecyclerView recyclerView;

    public View bottomBar;

    public TextView totalBidsText, totalAmountText;

    public int totalAmount;

    // numbers joined with commas (set by the submit), types joined (set by the confirm).
    public String numbersJoined, typesJoined;

    // The "market" extra.
    public String marketName = "";

    // Its result goes to ResultDispatcher kind 17, which calls reload on RESULT_OK.
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halfsangam);
        marketName = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        // A copy: games appends to the same list object for its next tile.
        if (getIntent().getSerializableExtra("list") != null) {
            validPanas = new ArrayList<>((ArrayList<String>) getIntent().getSerializableExtra("list"));
        }
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstNumber = findViewById(R.id.first_number);
        secondNumber = findViewById(R.id.second_number);
        amount = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recycler_view);
        bottomBar = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.total_bids);
        totalAmountText = findViewById(R.id.total_amount);
        // Type "1": the close side is the panna and the open side the digit; otherwise the
        // reverse.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            firstNumber.setHint("Open digit");
            secondNumber.setHint("Close panna");
        }

        findViewById(R.id.back).setOnClickListener(new ActionClickListener(7, this));
        findViewById(R.id.add).setOnClickListener(new clicks.ClickDispatcher(21, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(17, this));
    }

    @Override
    public final void onResume() {
        AppLockApplication.onAppResumed();
        reload();
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLockApplication.onAppPaused();
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored; also run back from LockScreen. Its close view opens LockScreen
     * (DialogActionListener kind 10).
     */
    public final void reload() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", 0);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(halfsangam.this);
                View v1 = LayoutInflater.from(halfsangam.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogActionListener(this, 10, b));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }

    /**
     * The row's delete button: drops the bet and shows the list and totals again.
     */
    @Override
    public final void onItemClick(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        // The add click already gave recyclerView its layout manager.
        recyclerView.setAdapter(new BetHistoryAdapter(numbers, amounts, types, this));
        bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText("" + numbers.size());
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText("" + totalAmount);
    }

    /**
     * The submit button: with bets in the list, shows them in bet_confirm when the wallet covers
     * totalAmount, otherwise the wallet error.
     */
    public final class SubmitClickListener implements View.OnClickListener {

        public final halfsangam outer = halfsangam.this;

        @Override
        public final void onClick(View view) {
            if (numbers.isEmpty()) {
                return;
            }
            if (!AppHelper.hasSufficientWallet(outer, totalAmount)) {
                View errorView = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                AlertDialog errorDialog = new AlertDialog.Builder(outer).setView(errorView).setCancelable(false).create();
                errorView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(errorDialog, 0));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            }
            typesJoined = TextUtils.join(",", types);
            View confirmView = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
            AlertDialog confirmDialog = new AlertDialog.Builder(outer).setView(confirmView).setCancelable(true).create();
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            ((TextView) confirmView.findViewById(R.id.title)).setText(marketName + " - " + date);
            RecyclerView betList = (RecyclerView) confirmView.findViewById(R.id.recycler);
            betList.setLayoutManager(new LinearLayoutManager(outer));
            betList.setAdapter(new BetListAdapter(numbers, amounts, types));
            ((TextView) confirmView.findViewById(R.id.total_bid)).setText("" + numbers.size());
            ((TextView) confirmView.findViewById(R.id.total_amount)).setText("" + totalAmount);
            ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(AppHelper.getWallet(outer));
            ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(AppHelper.remainingWallet(outer, totalAmount));
            confirmView.findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this, 13, confirmDialog));
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(confirmDialog, 0));
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            confirmDialog.show();
        }
    }
}
