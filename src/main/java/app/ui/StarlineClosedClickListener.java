/*
 * Shows a dialog for a closed starline slot when its view is clicked. The listener keeps the
 * adapter and a row position. On click it reads that position's market name and time from the
 * adapter's lists, fills an inflated dialog layout with them and shows it over a transparent
 * window background. The submit view then gets a DialogDismissListener, so tapping it closes the
 * dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.naseeb.live.R;

/**
 * Opens the "market closed" dialog for the closed starline slot at the captured position.
 */
public final class StarlineClosedClickListener implements View.OnClickListener {
    public final StarlineTimingsAdapter adapter;
    public final int position;

    public StarlineClosedClickListener(StarlineTimingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close_starline, (ViewGroup) null);

        TextView openResultText = (TextView) dialogView.findViewById(R.id.open_result);
        TextView openBidText = (TextView) dialogView.findViewById(R.id.open_bid);
        TextView marketNameText = (TextView) dialogView.findViewById(R.id.market_name);
        TextView submitBtn = (TextView) dialogView.findViewById(R.id.submit);

        // The position is fixed when the listener is made but read only on click, so it must still
        // be a valid index into both marketNames and timings at that time.
        marketNameText.setText(adapter.marketNames.get(this.position));
        // Both open fields show the slot's time.
        openResultText.setText(adapter.timings.get(this.position));
        openBidText.setText(adapter.timings.get(this.position));

        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The transparent window background lets the inflated layout's own background show as the
        // dialog's outline.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // The submit listener is attached after show, once the dialog it closes exists.
        submitBtn.setOnClickListener(new DialogDismissListener(dialog, 8));
    }
}
