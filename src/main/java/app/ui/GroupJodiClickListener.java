/*
 * Action 0 opens a confirmation dialog only when the screen's numbers list is non-empty and
 * AppHelper.hasSufficientWallet accepts totalAmount. An empty list does nothing, and a low wallet
 * shows an error dialog with a close button. Before the confirmation opens, the numbers, amounts
 * and sessions lists are joined into the screen's bidNumbers, bidAmounts and typesJoined strings.
 * The dialog then lists each bet through BetListAdapter and shows the wallet before and after the
 * deduction.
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
import com.evveza.androidmatkaa.group_jodi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Buttons of the group_jodi screen: action 0 opens the bet confirmation dialog (or the
 * low-wallet dialog), any other action closes the screen.
 */
public final class GroupJodiClickListener implements View.OnClickListener {
    public final int action;
    public final group_jodi activity;

    public GroupJodiClickListener(group_jodi group_jodi, int action) {
        this.action = action;
        this.activity = group_jodi;
    }

    @Override
    public final void onClick(View view) {
        final group_jodi group_jodi = this.activity;
        switch (action) {
            case 0:
                TextView totalBid;
                ArrayList<String> numbers = group_jodi.numbers;
                // With no numbers the click returns quietly, with no dialog or message.
                if (numbers.size() > 0) {
                    // The wallet is checked before the join strings are touched, so a low wallet
                    // leaves bidNumbers, bidAmounts and typesJoined as they were.
                    if (!AppHelper.hasSufficientWallet(group_jodi, group_jodi.totalAmount)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(group_jodi);
                        View errorView = LayoutInflater.from(group_jodi).inflate(R.layout.msg_dialog_error, null);
                        View closeButton = errorView.findViewById(R.id.close);
                        errorView.findViewById(R.id.msg);
                        AlertDialog errorDialog = app.util.FormHelpers.buildDialog(builder, errorView, false);
                        closeButton.setOnClickListener(new DialogDismissClickListener(errorDialog, 10));
                        // A transparent window background lets only the inflated layout's own
                        // background show.
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        return;
                    }
                    // The strings are cleared and then rebuilt from the lists; e.g. numbers
                    // ["11","22"] and amounts ["10","50"] give bidNumbers "11,22" and bidAmounts
                    // "10,50".
                    group_jodi.bidNumbers = "";
                    group_jodi.bidAmounts = "";
                    group_jodi.typesJoined = "";
                    group_jodi.bidNumbers = TextUtils.join(",", numbers);
                    ArrayList<String> amounts = group_jodi.amounts;
                    group_jodi.bidAmounts = TextUtils.join(",", amounts);
                    ArrayList<String> sessions = group_jodi.sessions;
                    group_jodi.typesJoined = TextUtils.join(",", sessions);
                    View dialogView = LayoutInflater.from(group_jodi).inflate(R.layout.bet_confirm, null);
                    final AlertDialog confirmDialog = new AlertDialog.Builder(group_jodi).setView(dialogView).setCancelable(true).create();
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    totalBid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView totalAmountView = (TextView) dialogView.findViewById(R.id.total_amount);
                    final TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    final TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    final TextView beforeDeduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    final TextView afterDeduction = (TextView) dialogView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // The title date uses the device locale, with a two-digit day, a short month
                    // name and a four-digit year.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    title.setText(group_jodi.marketName + " - " + simpleDateFormat.format(time));
                    // The bid count is the size of the numbers list, while the total shown is the
                    // stored totalAmount, not a sum worked out here from amounts.
                    totalBid.setText("" + numbers.size());
                    totalAmountView.setText("" + group_jodi.totalAmount);
                    beforeDeduction.setText(AppHelper.getWallet(group_jodi));
                    afterDeduction.setText(AppHelper.remainingWallet(group_jodi, group_jodi.totalAmount));
                    // The adapter gets the screen's own list objects, so the rows show the lists
                    // as they are when the dialog opens.
                    final BetListAdapter betListAdapter = new BetListAdapter(numbers, amounts, sessions);
                    recyclerView.setLayoutManager(new LinearLayoutManager(group_jodi));
                    recyclerView.setAdapter(betListAdapter);
                    // Submitting goes through DialogConfirmClick action 7; cancel only
                    // closes the dialog.
                    submit.setOnClickListener(new DialogConfirmClick(group_jodi, confirmDialog, 7));
                    cancel.setOnClickListener(new DialogDismissListener(confirmDialog, 14));
                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                    return;
                }
                return;
            default:
                // Any action other than 0 finishes the screen.
                group_jodi.finish();
                return;
        }
    }
}
