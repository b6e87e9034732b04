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

/**
 * action 0 confirms the bet list. Actions 1 and any other value only select digits "2" and "7".
 */
public final class BetConfirmClickListener implements View.OnClickListener {
    public final int     action;
    public final single_panna_bulk panel;
    public BetConfirmClickListener(single_panna_bulk panel, int action) { this.action=action;this.panel=panel; }
    @Override public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // With an empty bet list nothing happens at all.
                if (panel.numbers.size() > 0) {
                    if (AppHelper.hasSufficientWallet(panel, panel.totalAmount)) {
                        String toDecimal = "";
                        panel.joinedNumbers = "";
                        panel.joinedTypes = "";
                        // The three lists are joined in the same order, so the comma positions
                        // stay paired, e.g. "123,456" with "OPEN,CLOSE".
                        panel.joinedNumbers = TextUtils.join(",", panel.numbers);
                        // The joined amounts are kept only in a local and are not used afterwards.
                        toDecimal = TextUtils.join(",", panel.amounts);
                        panel.joinedTypes = TextUtils.join(",", panel.betTypes);
                        AlertDialog.Builder b1 = new AlertDialog.Builder(panel);
                        LayoutInflater inflater1 = LayoutInflater.from(panel);
                        View rl2 = inflater1.inflate(R.layout.bet_confirm, null);
                        b1.setView(rl2);
                        b1.setCancelable(true);
                        AlertDialog b2 = b1.create();
                        TextView gn = rl2.findViewById(R.id.title), bt = rl2.findViewById(R.id.total_bid),
                                tp = rl2.findViewById(R.id.total_amount), done = rl2.findViewById(R.id.cancel),
                                bc = rl2.findViewById(R.id.submit), bdd = rl2.findViewById(R.id.before_deduction),
                                ddd = rl2.findViewById(R.id.after_deduction);
                        RecyclerView ryh0 = rl2.findViewById(R.id.recycler);
                        Date currentDate = Calendar.getInstance().getTime();
                        String cd = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentDate);
                        gn.setText(panel.marketName + " - " + cd);
                        bt.setText("" + panel.numbers.size());
                        tp.setText("" + panel.totalAmount);
                        // Shows the balance before and after deduction, e.g. "1000" and "900.0"
                        // for a total of 100.
                        bdd.setText(AppHelper.getWallet(panel));
                        ddd.setText(AppHelper.remainingWallet(panel, panel.totalAmount));
                        BetListAdapter a2 = new BetListAdapter(panel.numbers, panel.amounts, panel.betTypes);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(panel);
                        ryh0.setLayoutManager(layoutManager);
                        ryh0.setAdapter(a2);
                        // Submission goes through the listener with code 15; this dialog only
                        // previews the bets.
                        bc.setOnClickListener(new DialogActionListener(panel, 15, b2));
                        done.setOnClickListener(new DialogDismissClickListener(b2, 13));
                        b2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        b2.show();
                    } else {
                        // With too little balance, an error dialog is shown whose text is never
                        // set here.
                        AlertDialog.Builder b1 = new AlertDialog.Builder(panel);
                        LayoutInflater inflater1 = LayoutInflater.from(panel);
                        View rl2 = inflater1.inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = rl2.findViewById(R.id.close);
                        TextView msg = rl2.findViewById(R.id.msg);
                        b1.setView(rl2);
                        b1.setCancelable(false);
                        final AlertDialog b3 = b1.create();
                        // Set the onClickListener for the close button
                        closeButton.setOnClickListener(new DialogDismissListener(b3, 17));
                        b3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        b3.show();
                    }

                }
            }
            case 1 -> panel.selectDigit("2");
            default -> panel.selectDigit("7");
        }
    }
}
