package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Used for markets that are closed: a tap only shows a toast and opens nothing.
 */
public final class MarketClosedClickListener implements View.OnClickListener {
    public final MarketListAdapter2 owner;

    public MarketClosedClickListener(MarketListAdapter2 adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(owner.context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
    }
}
