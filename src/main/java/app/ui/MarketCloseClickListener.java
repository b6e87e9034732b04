/*
 * Row click handler for the market results list that shows a cancelable dialog from the
 * market_close layout for the tapped row. It reads the market name and times from the adapter's
 * parallel lists at the same index, so the position must be within every list. The submit view
 * closes the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;

public final class MarketCloseClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;

    public MarketCloseClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView =
                LayoutInflater.from(adapter.context).inflate(R.layout.market_close, null);

        TextView openResult = dialogView.findViewById(R.id.open_result);
        TextView openBid = dialogView.findViewById(R.id.open_bid);
        TextView closeResult = dialogView.findViewById(R.id.close_result);
        TextView closeBid = dialogView.findViewById(R.id.close_bid);
        TextView marketName = dialogView.findViewById(R.id.market_name);
        TextView submit = dialogView.findViewById(R.id.submit);

        marketName.setText(adapter.gameNames.get(position));
        // Both open fields receive this row's open time, and both close fields its close time.
        openResult.setText(adapter.openTimes.get(position));
        openBid.setText(adapter.openTimes.get(position));
        closeResult.setText(adapter.closeTimes.get(position));
        closeBid.setText(adapter.closeTimes.get(position));

        builder.setView(dialogView);
        builder.setCancelable(true);

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow()
                     .setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // The listener is attached after show; the submit view already exists because it was
        // inflated above, so a tap dismisses through DialogDismissListener.
        submit.setOnClickListener(new DialogDismissListener(alertDialog,
                                                             3));
    }
}
