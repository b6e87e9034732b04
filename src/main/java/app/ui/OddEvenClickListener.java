/*
 * Two steps of one betting flow share the OddEven screen's numberList, amountList and sessionList,
 * which grow together so that index i in each describes the same bet. A non-zero action checks the
 * amount field and appends one group of five digits, odd or even, each with that amount and the
 * current session. It then rebuilds the pending list and recounts the totals. Action 0 turns those
 * lists into a confirmation dialog, whose submit button goes to DialogClickListener action 6,
 * which places the bet.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Buttons of the OddEven screen: action 0 opens the bet confirmation dialog (or the low-wallet
 * dialog); any other action adds the five odd or even digits with the entered amount to the list.
 */
public final class OddEvenClickListener implements View.OnClickListener {
    public final int action;
    public final OddEven activity;

    public OddEvenClickListener(OddEven oddEven, int action) {
        this.action = action;
        this.activity = oddEven;
    }

    @Override
    public final void onClick(View view) {
        int lastDigit;
        int i = 0;
        final OddEven oddEven = this.activity;
        switch (action) {
            case 0:
                // totalAmount is the sum recomputed by the add branch below, so the wallet check
                // covers every pending bet.
                if (AppHelper.hasSufficientWallet(oddEven, oddEven.totalAmount)) {
                    // numbers and sessions are cleared and rebuilt from the lists, and
                    // DialogClickListener action 6 reads sessions from here on submit.
                    oddEven.numbers = "";
                    oddEven.sessions = "";
                    ArrayList<String> betNumbers = oddEven.numberList;
                    oddEven.numbers = TextUtils.join(",", betNumbers);
                    ArrayList<String> betAmounts = oddEven.amountList;
                    TextUtils.join(",", betAmounts);
                    ArrayList<String> betSessions = oddEven.sessionList;
                    oddEven.sessions = TextUtils.join(",", betSessions);
                    View dialogView = LayoutInflater.from(oddEven).inflate(R.layout.bet_confirm, null);
                    final AlertDialog dialog = new AlertDialog.Builder(oddEven).setView(dialogView).setCancelable(true).create();
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView totalBid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView totalAmountView = (TextView) dialogView.findViewById(R.id.total_amount);
                    final TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    final TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    final TextView beforeDeduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    final TextView afterDeduction = (TextView) dialogView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    title.setText(oddEven.marketName + " - " + simpleDateFormat.format(time));
                    // The bet count is the list size, which grows by five with each press of the
                    // add button.
                    totalBid.setText("" + betNumbers.size());
                    totalAmountView.setText("" + oddEven.totalAmount);
                    beforeDeduction.setText(AppHelper.getWallet(oddEven));
                    afterDeduction.setText(AppHelper.remainingWallet(oddEven, oddEven.totalAmount));
                    BetListAdapter betListAdapter = new BetListAdapter(betNumbers, betAmounts, betSessions);
                    recyclerView.setLayoutManager(new LinearLayoutManager(oddEven));
                    recyclerView.setAdapter(betListAdapter);
                    // Submit dismisses this dialog and places the bet through DialogClickListener
                    // action 6, while cancel only closes it.
                    submit.setOnClickListener(new DialogClickListener(oddEven, 6, dialog));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    View errorView = LayoutInflater.from(oddEven).inflate(R.layout.msg_dialog_error, null);
                    View closeButton = errorView.findViewById(R.id.close);
                    errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = app.util.FormHelpers.buildDialog(builder, errorView, false);
                    // The low-wallet dialog has only a close button, and no list or total on the
                    // screen is changed.
                    closeButton.setOnClickListener(new DismissDialogClickListener(errorDialog, 5));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                }
                break;
            default:
                // Accepts whole amounts from 10 to AppHelper.MAX_BET inclusive, e.g. 5 is rejected
                // and 10 is accepted. The empty check comes first, so parseAmount never runs on an
                // empty field.
                if (app.util.ViewHelpers.isEmpty(oddEven.amountInput) || app.util.ViewHelpers.parseAmount(oddEven.amountInput) < 10 || app.util.ViewHelpers.parseAmount(oddEven.amountInput) > AppHelper.MAX_BET) {
                    oddEven.amountInput.setError("Enter amount between 10 - " + AppHelper.MAX_BET);
                    return;
                }
                ArrayList<String> numberList = oddEven.numberList;
                // The odd digits are used only when oddOption is checked; in every other state the
                // even digits are added.
                if (oddEven.oddOption.isChecked()) {
                    app.util.ViewHelpers.addFour(numberList, "1", "3", "5", "7");
                    lastDigit = 9;
                } else {
                    app.util.ViewHelpers.addFour(numberList, "0", "2", "4", "6");
                    lastDigit = 8;
                }
                // lastDigit completes the group of five: 9 for odd, 8 for even.
                numberList.add(String.valueOf(lastDigit));
                ArrayList<String> amountList = oddEven.amountList;
                // There are five calls, one for each digit just added, so amountList stays the
                // same length as numberList.
                app.util.FormHelpers.addText(oddEven.amountInput, amountList);
                app.util.FormHelpers.addText(oddEven.amountInput, amountList);
                app.util.FormHelpers.addText(oddEven.amountInput, amountList);
                app.util.FormHelpers.addText(oddEven.amountInput, amountList);
                app.util.FormHelpers.addText(oddEven.amountInput, amountList);
                int sessionIndex = oddEven.sessionIndex;
                // A sessionIndex of 0 gives "OPEN" and any other value gives "CLOSE", and all five
                // bets in the group share it.
                String session = sessionIndex == 0 ? "OPEN" : "CLOSE";
                ArrayList<String> sessionList = oddEven.sessionList;
                app.util.ViewHelpers.addFour(sessionList, session, session, session, session);
                sessionList.add(session);
                // Each add sets a new adapter over the same three lists, so the grid shows every
                // pending bet.
                PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(numberList, amountList, sessionList, oddEven);
                app.util.ViewHelpers.setGridLayout(1, oddEven.betList);
                oddEven.betList.setAdapter(betHistoryAdapter);
                if (numberList.size() > 0) {
                    oddEven.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    oddEven.submitLayout.setVisibility(View.GONE);
                }
                app.util.FormHelpers.showSize(numberList, new StringBuilder(), "", oddEven.totalBidsView);
                // The total is rebuilt from scratch over all amounts, e.g. two groups at 10 and
                // one at 20 give 5×10 + 5×10 + 5×20 = 200. An entry that is not an integer makes
                // Integer.parseInt throw NumberFormatException.
                oddEven.totalAmount = 0;
                while (true) {
                    if (i >= amountList.size()) {
                        app.util.ViewHelpers.showCount(new StringBuilder(), oddEven.totalAmount, "", oddEven.totalAmountView);
                        return;
                    } else {
                        oddEven.totalAmount = Integer.parseInt(amountList.get(i)) + oddEven.totalAmount;
                        i++;
                    }
                }
        }
    }
}
