/*
 * Click handler for the single_panna_bulk screen; the action code passed at construction chooses
 * its behaviour. Code 0 reviews the pending bets held in the panel's numbers, amounts and betTypes
 * lists. If the stored wallet covers totalAmount, it writes comma-joined copies back onto the
 * panel and opens a confirmation dialog that lists every bet with the wallet before and after
 * deduction. Otherwise it shows an error dialog. Code 1 selects digit "2" and any other code
 * selects "7".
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
import com.evveza.androidmatkaa.single_panna_bulk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class BetConfirmClickListener implements View.OnClickListener {
    public final int     action;
    public final single_panna_bulk panel;
    public BetConfirmClickListener(single_panna_bulk panel, int action) { this.action=action;this.panel=panel; }
    @Override public void onClick(View v) {
        // Arrow-form cases do not fall through, so each action runs only its own branch.
        switch (action) {
            case 0 -> {
                // With no pending bets, a click does nothing.
                if (panel.numbers.size() > 0) {
                    // Compares the stored wallet with panel.totalAmount; a wallet exactly equal to
                    // the total is enough.
                    if (AppHelper.hasSufficientWallet(panel, panel.totalAmount)) {
                        String amountsJoined = "";
                        panel.joinedNumbers = "";
                        panel.joinedTypes = "";
                        // Lists become comma-joined text on the panel, for example numbers
                        // ["128","137"] give "128,137".
                        panel.joinedNumbers = TextUtils.join(",", panel.numbers);
                        amountsJoined = TextUtils.join(",", panel.amounts);
                        panel.joinedTypes = TextUtils.join(",", panel.betTypes);
                        AlertDialog.Builder builder = new AlertDialog.Builder(panel);
                        LayoutInflater inflater = LayoutInflater.from(panel);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        // Cancelable, unlike the error dialogs, so back or an outside touch
                        // dismisses the confirmation without submitting.
                        builder.setCancelable(true);
                        AlertDialog confirmDialog = builder.create();
                        TextView title = dialogView.findViewById(R.id.title), totalBid = dialogView.findViewById(R.id.total_bid),
                                totalAmount = dialogView.findViewById(R.id.total_amount), cancel = dialogView.findViewById(R.id.cancel),
                                submit = dialogView.findViewById(R.id.submit), beforeDeduction = dialogView.findViewById(R.id.before_deduction),
                                afterDeduction = dialogView.findViewById(R.id.after_deduction);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        Date now = Calendar.getInstance().getTime();
                        // Day, abbreviated month name and four-digit year, formatted in the
                        // device's default locale.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(now);
                        title.setText(panel.marketName + " - " + date);
                        totalBid.setText("" + panel.numbers.size());
                        totalAmount.setText("" + panel.totalAmount);
                        beforeDeduction.setText(AppHelper.getWallet(panel));
                        // Shows the stored wallet minus the total as double text; the check above
                        // keeps it at zero or more.
                        afterDeduction.setText(AppHelper.remainingWallet(panel, panel.totalAmount));
                        // The adapter gets the panel's own lists, so the dialog shows exactly the
                        // pending bets as they are at this moment.
                        BetListAdapter adapter = new BetListAdapter(panel.numbers, panel.amounts, panel.betTypes);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(panel);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(adapter);
                        // Submit passes the panel and this dialog to DialogActionListener with
                        // code 15; cancel only goes to a dismiss listener with code 13.
                        submit.setOnClickListener(new DialogActionListener(panel, 15, confirmDialog));
                        cancel.setOnClickListener(new DialogDismissClickListener(confirmDialog, 13));
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(panel);
                        LayoutInflater inflater = LayoutInflater.from(panel);
                        // No message text is set, so the msg view shows whatever the layout
                        // defines.
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        builder.setView(dialogView);
                        // Not cancelable, so the close view is the only way out.
                        builder.setCancelable(false);
                        final AlertDialog errorDialog = builder.create();
                        // Set the onClickListener for the close button
                        closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 17));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                    }

                }
            }
            case 1 -> panel.selectDigit("2");
            default -> panel.selectDigit("7");
        }
    }
}
