package r1;

import androidx.media3.common.util.ListenerSet;

public final class a0_2 implements ListenerSet.Event {
    @Override
    public final void invoke(Object object) {
        ((b_2) object).getClass();
    }

    /**
     * Both arguments are ignored; invoke only null-checks its listener.
     */
    public a0_2(b_2.a_2 eventTime, int value) {}
}
