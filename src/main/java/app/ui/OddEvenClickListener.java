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
                // Action 0 confirms bets only when the wallet covers totalAmount; otherwise an
                // error dialog shows.
                if (AppHelper.hasSufficientWallet(oddEven, oddEven.totalAmount)) {
                    oddEven.numbers = "";
                    oddEven.sessions = "";
                    ArrayList<String> arrayList = oddEven.numberList;
                    oddEven.numbers = TextUtils.join(",", arrayList);
                    ArrayList<String> arrayList2 = oddEven.amountList;
                    // The joined amounts are discarded here; DialogClickListener action 6 joins
                    // amountList again on submit.
                    TextUtils.join(",", arrayList2);
                    ArrayList<String> arrayList3 = oddEven.sessionList;
                    oddEven.sessions = TextUtils.join(",", arrayList3);
                    View view2 = LayoutInflater.from(oddEven).inflate(R.layout.bet_confirm, null);
                    final AlertDialog create = new AlertDialog.Builder(oddEven).setView(view2).setCancelable(true).create();
                    TextView textView = (TextView) view2.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.recycler);
                    TextView textView2 = (TextView) view2.findViewById(R.id.total_bid);
                    TextView textView3 = (TextView) view2.findViewById(R.id.total_amount);
                    final TextView textView4 = (TextView) view2.findViewById(R.id.cancel);
                    final TextView textView5 = (TextView) view2.findViewById(R.id.submit);
                    final TextView textView6 = (TextView) view2.findViewById(R.id.before_deduction);
                    final TextView textView7 = (TextView) view2.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    textView.setText(oddEven.marketName + " - " + simpleDateFormat.format(time));
                    textView2.setText("" + arrayList.size());
                    textView3.setText("" + oddEven.totalAmount);
                    textView6.setText(AppHelper.getWallet(oddEven));
                    textView7.setText(AppHelper.remainingWallet(oddEven, oddEven.totalAmount));
                    BetListAdapter betListAdapter = new BetListAdapter(arrayList, arrayList2, arrayList3);
                    recyclerView.setLayoutManager(new LinearLayoutManager(oddEven));
                    recyclerView.setAdapter(betListAdapter);
                    // Submit is routed to DialogClickListener action 6, the OddEven bet path.
                    textView5.setOnClickListener(new DialogClickListener(oddEven, 6, create));
                    textView4.setOnClickListener(new DialogDismissListener(create, 4));
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    View inflate = LayoutInflater.from(oddEven).inflate(R.layout.msg_dialog_error, null);
                    View findViewById = inflate.findViewById(R.id.close);
                    inflate.findViewById(R.id.msg);
                    AlertDialog create2 = androidx.appcompat.widget.y0.i(builder, inflate, false);
                    findViewById.setOnClickListener(new DismissDialogClickListener(create2, 5));
                    create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create2.show();
                }
                break;
            default:
                // Amounts that are empty or under 10 are rejected; only the minimum is checked
                // here despite the message.
                if (androidx.activity.p_2.x(oddEven.amountInput) || androidx.activity.p_2.g(oddEven.amountInput) < 10 || androidx.activity.p_2.g(oddEven.amountInput) > AppHelper.MAX_BET) {
                    oddEven.amountInput.setError("Enter amount between 10 - " + AppHelper.MAX_BET);
                    return;
                }
                ArrayList<String> arrayList4 = oddEven.numberList;
                if (oddEven.oddOption.isChecked()) {
                    // Odd adds 1,3,5,7,9 and even adds 0,2,4,6,8: five digits each time.
                    androidx.activity.p_2.w(arrayList4, "1", "3", "5", "7");
                    lastDigit = 9;
                } else {
                    androidx.activity.p_2.w(arrayList4, "0", "2", "4", "6");
                    lastDigit = 8;
                }
                arrayList4.add(String.valueOf(lastDigit));
                ArrayList<String> arrayList5 = oddEven.amountList;
                // Five amount entries are added so amountList stays aligned with the five digits.
                androidx.appcompat.widget.y0.p(oddEven.amountInput, arrayList5);
                androidx.appcompat.widget.y0.p(oddEven.amountInput, arrayList5);
                androidx.appcompat.widget.y0.p(oddEven.amountInput, arrayList5);
                androidx.appcompat.widget.y0.p(oddEven.amountInput, arrayList5);
                androidx.appcompat.widget.y0.p(oddEven.amountInput, arrayList5);
                int sessionIndex = oddEven.sessionIndex;
                // sessionIndex 0 means OPEN; any other value means CLOSE.
                String str = sessionIndex == 0 ? "OPEN" : "CLOSE";
                ArrayList<String> arrayList6 = oddEven.sessionList;
                androidx.activity.p_2.w(arrayList6, str, str, str, str);
                // Five sessions, matching the five digits and amounts.
                arrayList6.add(str);
                BetHistoryAdapter betHistoryAdapter = new BetHistoryAdapter(arrayList4, arrayList5, arrayList6, oddEven);
                androidx.activity.p_2.q(1, oddEven.betList);
                oddEven.betList.setAdapter(betHistoryAdapter);
                if (arrayList4.size() > 0) {
                    oddEven.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    oddEven.submitLayout.setVisibility(View.GONE);
                }
                androidx.appcompat.widget.y0.t(arrayList4, new StringBuilder(), "", oddEven.totalBidsView);
                // The total is recomputed from all amounts, for example two adds of 20 give 10
                // entries and 200.
                oddEven.totalAmount = 0;
                while (true) {
                    if (i >= arrayList5.size()) {
                        androidx.activity.p_2.v(new StringBuilder(), oddEven.totalAmount, "", oddEven.totalAmountView);
                        return;
                    } else {
                        // parseInt throws on a non-numeric entry; the sum can overflow int on very
                        // large totals.
                        oddEven.totalAmount = Integer.parseInt(arrayList5.get(i)) + oddEven.totalAmount;
                        i++;
                    }
                }
        }
    }
}
