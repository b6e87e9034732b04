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

public final class GroupJodiClickListener implements View.OnClickListener {
    public final int action;
    public final group_jodi activity;

    public GroupJodiClickListener(group_jodi group_jodi, int action) {
        this.action = action;
        this.activity = group_jodi;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final group_jodi group_jodi = this.activity;
        switch (action) {
            // Action 0 opens the bet confirmation; any other action closes the screen.
            case 0:
                TextView textView;
                ArrayList<String> arrayList = group_jodi.numbers;
                // With no numbers entered the click does nothing.
                if (arrayList.size() > 0) {
                    // An insufficient wallet shows the error layout and stops before any bet
                    // strings are built.
                    if (!AppHelper.hasSufficientWallet(group_jodi, group_jodi.totalAmount)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(group_jodi);
                        View inflate = LayoutInflater.from(group_jodi).inflate(R.layout.msg_dialog_error, null);
                        View findViewById = inflate.findViewById(R.id.close);
                        inflate.findViewById(R.id.msg);
                        AlertDialog create = androidx.appcompat.widget.y0.i(builder, inflate, false);
                        findViewById.setOnClickListener(new DialogDismissClickListener(create, 10));
                        // 17170445 is android.R.color.transparent, so only the inflated layout's
                        // own background shows.
                        create.getWindow().setBackgroundDrawableResource(17170445);
                        create.show();
                        return;
                    }
                    group_jodi.bidNumbers = "";
                    group_jodi.bidAmounts = "";
                    group_jodi.typesJoined = "";
                    // Numbers, amounts and sessions are joined in list order, so the three lists
                    // must stay index-aligned for the server to pair them.
                    group_jodi.bidNumbers = TextUtils.join(",", arrayList);
                    ArrayList<String> arrayList2 = group_jodi.amounts;
                    group_jodi.bidAmounts = TextUtils.join(",", arrayList2);
                    ArrayList<String> arrayList3 = group_jodi.sessions;
                    group_jodi.typesJoined = TextUtils.join(",", arrayList3);
                    View view2 = LayoutInflater.from(group_jodi).inflate(R.layout.bet_confirm, null);
                    final AlertDialog create2 = new AlertDialog.Builder(group_jodi).setView(view2).setCancelable(true).create();
                    TextView textView2 = (TextView) view2.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.recycler);
                    textView = (TextView) view2.findViewById(R.id.total_bid);
                    TextView textView3 = (TextView) view2.findViewById(R.id.total_amount);
                    final TextView textView4 = (TextView) view2.findViewById(R.id.cancel);
                    final TextView textView5 = (TextView) view2.findViewById(R.id.submit);
                    final TextView textView6 = (TextView) view2.findViewById(R.id.before_deduction);
                    final TextView textView7 = (TextView) view2.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    textView2.setText(group_jodi.marketName + " - " + simpleDateFormat.format(time));
                    // Total bids is the count of entries, not the sum of amounts.
                    textView.setText("" + arrayList.size());
                    textView3.setText("" + group_jodi.totalAmount);
                    textView6.setText(AppHelper.getWallet(group_jodi));
                    // The after-deduction value is computed from the current wallet minus
                    // totalAmount, which must already be up to date.
                    textView7.setText(AppHelper.remainingWallet(group_jodi, group_jodi.totalAmount));
                    final BetListAdapter betListAdapter = new BetListAdapter(arrayList, arrayList2, arrayList3);
                    recyclerView.setLayoutManager(new LinearLayoutManager(group_jodi));
                    recyclerView.setAdapter(betListAdapter);
                    // Submitting goes through DialogConfirmClick action 7; cancel only
                    // closes the dialog.
                    textView5.setOnClickListener(new DialogConfirmClick(group_jodi, create2, 7));
                    textView4.setOnClickListener(new DialogDismissListener(create2, 14));
                    create2.getWindow().setBackgroundDrawableResource(17170445);
                    create2.show();
                    return;
                }
                return;
            default:
                group_jodi.finish();
                return;
        }
    }
}
