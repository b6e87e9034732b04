/*
 * Click handler for one row of ResultAdapter. It builds a cancelable dialog showing the market's
 * name, the current weekday, its open and close times and whether betting is running today. Every
 * value is read from the adapter's parallel lists at the position given at construction, so all
 * those lists must have an entry at that index.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MarketTimingClickListener implements View.OnClickListener {
    public final ResultAdapter holder;
    public final int     position;
    public MarketTimingClickListener(ResultAdapter holder, int position) { this.holder=holder;this.position=position; }
    @Override public void onClick(View v) {
        final AlertDialog.Builder b =
                new AlertDialog.Builder( holder.context);
        LayoutInflater inf = LayoutInflater.from( holder.context);
        View rl = inf.inflate(R.layout.market_close1, null);
        TextView openResult=rl.findViewById(R.id.open_result), openBid=rl.findViewById(R.id.open_bid), closeResult=rl.findViewById(R.id.close_result),
                closeBid=rl.findViewById(R.id.close_bid), marketName=rl.findViewById(R.id.market_name),
                done=rl.findViewById(R.id.submit), day=rl.findViewById(R.id.day), bettingStatus=rl.findViewById(R.id.betting_status);
        // "EEEE" gives the full weekday name in the default locale.
        day.setText(new SimpleDateFormat("EEEE").format(new Date()));
        marketName.setText( holder.gameNames.get(position));
        // Result and bid views both show the time list: open ones from openTimes, close ones from
        // closeTimes.
        openResult.setText( holder.openTimes.get(position));
        openBid.setText( holder.openTimes.get(position));
        closeResult.setText( holder.closeTimes.get(position));
        closeBid.setText( holder.closeTimes.get(position));
        // Either flag equal to "1" marks betting as running; only when both differ from "1" is it
        // shown as closed.
        if ( holder.playFlags.get(position).equals("1")|| holder.statuses.get(position).equals("1")) {
            bettingStatus.setText("Betting Is Running For Today");
            bettingStatus.setTextColor(holder.context.getResources().getColor(R.color.md_green_800));
        } else {
            bettingStatus.setText("Betting Is Closed For Today");
            bettingStatus.setTextColor(holder.context.getResources().getColor(R.color.md_red_600));
        }
        b.setView(rl);
        b.setCancelable(true);
        final AlertDialog ad = b.create();
        ad.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ad.show();
        // The listener is attached after show(), which works because no tap can reach the button
        // until the dialog is on screen.
        done.setOnClickListener(new DialogDismissListener(ad, 9));
    }
}
