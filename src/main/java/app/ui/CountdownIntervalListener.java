/*
 * Countdown interval callback whose tick handler ignores both the view and the remaining time.
 */
package app.ui;

import cn.iwgang.countdownview.CountdownView;

public final class CountdownIntervalListener implements CountdownView.OnCountdownIntervalListener {
    @Override
    public void onInterval(CountdownView v, long remainTime) {
    }
}
