/*
 * Reloads the main screen's home data each time the user pulls to refresh, by calling the
 * activity's loadHomeData.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity2;

public final class MainRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity2 activity;

    @Override
    public final void onRefresh() {
        activity.loadHomeData();
    }

    public MainRefreshListener2(MainActivity2 activity) {
        this.activity = activity;
    }
}
