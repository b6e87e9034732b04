package r1;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class a0_2 implements ListenerSet.Event {
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener) object).getClass();
    }

    /**
     * Both arguments are ignored; invoke only null-checks its listener.
     */
    public a0_2(AnalyticsListener.EventTime eventTime, int value) {}
}
