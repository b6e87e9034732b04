/*
 * Click handler that closes the main_bulk activity by finishing it; it holds only that activity
 * reference.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkCloseListener implements View.OnClickListener {
    public final main_bulk bulk;

    public MainBulkCloseListener(main_bulk bulk) {
        this.bulk = bulk;
    }

    @Override
    public void onClick(View v) {
        bulk.finish();
    }
}
