/*
 * Shows a short toast, using the owning adapter's context, saying the market is closed for betting
 * whenever the clicked view is tapped.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class BazarMarketClosedClickListener implements View.OnClickListener {
    public final BazarMarketAdapter owner;

    public BazarMarketClosedClickListener(BazarMarketAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(owner.context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
    }
}
