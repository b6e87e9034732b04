/*
 * Handles a tap on one row of DelhiMarketAdapter by showing a cancellable dialog. The dialog is
 * filled with that row's market name and time, taken from the adapter's parallel lists, and its
 * submit view is wired to close the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.naseeb.live.R;

public final class DelhiMarketClosedClickListener implements View.OnClickListener {
    public final DelhiMarketAdapter owner;
    /**
     * Index into both adapter.markets and adapter.times; it must be valid in both lists, or get
     * throws IndexOutOfBoundsException when the row is tapped.
     */
    public final int position;

    public DelhiMarketClosedClickListener(DelhiMarketAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DelhiMarketAdapter adapter = this.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // The layout is inflated with no parent, so its root layout params are not applied until
        // the dialog takes the view.
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close_starline, (ViewGroup) null);

        TextView openResultText = (TextView) dialogView.findViewById(R.id.open_result);
        TextView openBidText = (TextView) dialogView.findViewById(R.id.open_bid);
        TextView marketNameText = (TextView) dialogView.findViewById(R.id.market_name);
        TextView submitBtn = (TextView) dialogView.findViewById(R.id.submit);

        marketNameText.setText(adapter.markets.get(this.position));
        openResultText.setText(adapter.times.get(this.position));
        // Both open fields show the same times entry.
        openBidText.setText(adapter.times.get(this.position));

        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // getWindow is usable only after create() has returned. The transparent background leaves
        // only the inflated layout's own drawing visible around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // The listener is attached after show(). It receives the dialog and the value 8, and the
        // submit view needs it to close the dialog.
        submitBtn.setOnClickListener(new DialogDismissListener(dialog, 8));
    }
}
