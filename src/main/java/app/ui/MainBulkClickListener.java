/*
 * Handles clicks on the main_bulk screen by index: 0 selects digit "7", 1 confirms the pending
 * bets, and any other index selects digit "4". Confirmation joins the activity's number and bet
 * type lists into comma strings kept on the activity. It then shows a dialog listing each bet, the
 * bid count, the total and the wallet before and after deduction. Submit goes to
 * BulkDialogClickListener with this dialog and code 1, and cancel dismisses it. If the wallet
 * cannot cover totalAmount, an error dialog with a close button is shown instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.main_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MainBulkClickListener implements View.OnClickListener {
    public final main_bulk mainBulk;
    /**
     * Fixed at construction; values other than 0 and 1 all take the default branch.
     */
    public final int index;


    public MainBulkClickListener(main_bulk mainBulk, int index) {
        this.index = index;
        this.mainBulk = mainBulk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                mainBulk.selectDigit("7");
                return;
            case 1:
                final ArrayList<String> numbers = mainBulk.numbers;
                // An empty number list does nothing: no dialog, no error, and the stored strings
                // are not reset.
                if (numbers.size() > 0) {
                    if (AppHelper.hasSufficientWallet(mainBulk, mainBulk.totalAmount)) {
                        // Create a string from the list of numbers
                        mainBulk.numbersString = "";
                        mainBulk.typesString = "";
                        // Comma-joined with no spaces, e.g. numbers 1 and 5 become "1,5", and
                        // stored on the activity.
                        mainBulk.numbersString = TextUtils.join(",", numbers);

                        final ArrayList<String> points = mainBulk.amounts;
                        String pointsString = TextUtils.join(",", points);


                        final ArrayList<String> jodiNumbers = mainBulk.betTypes;
                        // The bet types are joined the same way into typesString, in the same
                        // order as the numbers.
                        mainBulk.typesString = TextUtils.join(",", jodiNumbers);


                        // Create an AlertDialog with a custom layout
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainBulk);
                        View dialogView = LayoutInflater.from(mainBulk).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);

                        // Created before the buttons are wired so both click listeners can close
                        // this same dialog.
                        final AlertDialog alertDialog = builder.create();
                        TextView title = (TextView) dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
                        TextView totalBid = (TextView) dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = (TextView) dialogView.findViewById(R.id.total_amount);
                        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                        TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                        TextView beforeDeduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = (TextView) dialogView.findViewById(R.id.after_deduction);

                        Date date = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        // Today's date as two-digit day, short month name and four-digit year in
                        // the device locale, shown after the market name.
                        String strDate = sdf.format(date);


                        title.setText(mainBulk.marketName + " - " + strDate);
                        // Bid count is the number of entries in the list, e.g. three numbers show
                        // "3" regardless of their amounts.
                        totalBid.setText("" + numbers.size());
                        totalAmount.setText(""+ mainBulk.totalAmount);
                        beforeDeduction.setText(AppHelper.getWallet(mainBulk));
                        // Both wallet figures come from AppHelper, with totalAmount as the amount
                        // deducted.
                        afterDeduction.setText(AppHelper.remainingWallet(mainBulk,  mainBulk.totalAmount));

                        // The number, amount and type lists are read by position, so they should
                        // stay the same length.
                        BetListAdapter adapter = new  BetListAdapter(numbers,points,jodiNumbers);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mainBulk));
                        recyclerView.setAdapter(adapter);

                        // The submit handler gets the activity, this dialog and code 1.
                        submit.setOnClickListener(new BulkDialogClickListener(mainBulk, alertDialog, 1));

                        // Cancel only dismisses the dialog; the joined strings already written to
                        // the activity remain.
                        cancel.setOnClickListener(new DialogDismissListener(alertDialog, 15));

                        // A transparent window background lets the custom layout's shape show
                        // instead of the default dialog frame.
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        // Insufficient wallet: the error layout is built through
                        // FormHelpers.buildDialog, and close dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainBulk);
                        View dialogView = LayoutInflater.from(mainBulk).inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) dialogView.findViewById(R.id.close);
                        TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = app.util.FormHelpers.buildDialog(builder, dialogView, false);
                        close.setOnClickListener(new DialogDismissListener(alertDialog, 19));
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent); // Set background as transparent
                        alertDialog.show();
                    }
                }
                return;
            // Index 2 and any higher value select digit "4".
            default:
                mainBulk.selectDigit("4");
        }
    }
}
