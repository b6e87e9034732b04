/*
 * Click handler that closes the given choice_pana_spdp activity by calling finish on it each time
 * the bound view is tapped.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.choice_pana_spdp;

public final class BackClickListener implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public BackClickListener(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
