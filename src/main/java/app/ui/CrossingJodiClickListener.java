/*
 * Handles clicks for the CrossingJodi screen: action 0 confirms the pending bets, and any other
 * action closes the screen. Confirmation reads the activity's parallel number, amount and type
 * lists. It joins numbers and types into comma strings stored back on the activity, then shows a
 * dialog listing each bet with the wallet before and after deduction. Submit is wired to
 * DialogClickListener with the activity and the dialog, and cancel to DialogDismissListener. When
 * AppHelper reports the wallet cannot cover totalAmount, an error dialog is shown instead.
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
import com.evveza.androidmatkaa.CrossingJodi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CrossingJodiClickListener implements View.OnClickListener {
    public final CrossingJodi crossingJodi;
    /**
     * Fixed at construction and selects the branch in onClick; 0 confirms bets, every other value
     * finishes the activity.
     */
    public final int action;

    public CrossingJodiClickListener(CrossingJodi crossingJodi, int action) {
        this.action = action;
        this.crossingJodi = crossingJodi;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final ArrayList<String> numbers = crossingJodi.numberList;
                // An empty number list does nothing at all: no dialog, no error, and the joined
                // strings on the activity stay as they were.
                if (numbers.size() > 0) {
                    // The check uses the activity's precomputed totalAmount, not a sum of the
                    // amount list.
                    if (AppHelper.hasSufficientWallet(crossingJodi, crossingJodi.totalAmount)) {
                        // Create a string from the list of numbers
                        crossingJodi.numbersString = "";
                        crossingJodi.typesString = "";
                        // Joined with commas and no spaces, e.g. numbers 12 and 34 become "12,34";
                        // the result is kept on the activity rather than in a local.
                        crossingJodi.numbersString = TextUtils.join(",", numbers);

                        final ArrayList<String> points = crossingJodi.amountList;
                        String pointsString = TextUtils.join(",", points);


                        final ArrayList<String> jodiNumbers = crossingJodi.typeList;
                        crossingJodi.typesString = TextUtils.join(",", jodiNumbers);

                        // Create an AlertDialog with a custom layout
                        AlertDialog.Builder builder = new AlertDialog.Builder(crossingJodi);
                        View dialogView = LayoutInflater.from(crossingJodi).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);

                        // The dialog is created before the buttons are wired so the submit and
                        // cancel listeners can hold a reference to it.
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
                        // Formats today's date as a two-digit day, short month name and four-digit
                        // year in the device locale, appended to the market name in the title.
                        String strDate = sdf.format(date);


                        title.setText(crossingJodi.marketName + " - " + strDate);
                        // The bid count is the number of entries in the number list, not the sum
                        // of the amounts.
                        totalBid.setText("" + numbers.size());
                        totalAmount.setText(""+ crossingJodi.totalAmount);
                        beforeDeduction.setText(AppHelper.getWallet(crossingJodi));
                        // Before and after values both come from AppHelper and are shown as
                        // returned, with totalAmount as the deduction.
                        afterDeduction.setText(AppHelper.remainingWallet(crossingJodi,  crossingJodi.totalAmount));

                        // The same three lists feed the row adapter, so their entries are expected
                        // to line up index by index.
                        BetListAdapter adapter = new  BetListAdapter(numbers,points,jodiNumbers);
                        recyclerView.setLayoutManager(new LinearLayoutManager(crossingJodi));
                        recyclerView.setAdapter(adapter);

                        // The submit handler receives the activity, code 1 and this dialog.
                        submit.setOnClickListener(new DialogClickListener(crossingJodi, 1, alertDialog));

                        cancel.setOnClickListener(new DialogDismissListener(alertDialog, 2));

                        // A transparent window background lets the custom layout's own shape show
                        // instead of the default dialog frame.
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        // Insufficient wallet: the error layout is built through
                        // FormHelpers.buildDialog and its close button dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(crossingJodi);
                        View dialogView = LayoutInflater.from(crossingJodi).inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) dialogView.findViewById(R.id.close);
                        TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialog = app.util.FormHelpers.buildDialog(builder, dialogView, false);
                        close.setOnClickListener(new DismissDialogClickListener(alertDialog, 1));
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent); // Set background as transparent
                        alertDialog.show();
                    }
                }
                break;
            // Any action other than 0 finishes the CrossingJodi activity.
            default:
                this.crossingJodi.finish();
        }
    }
}
