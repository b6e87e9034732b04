/*
 * Forwards a swipe-to-refresh gesture to MainActivity.refreshData.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity;

public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MainActivity mainActivity = this.activity;
        // The refresh spinner is not stopped here.
        mainActivity.refreshData();
    }
}
