package app.ui;

import com.evveza.androidmatkaa.starline_timings;

/**
 * A result of -1 reloads the timings, and a task completion resets the starline preference to "0".
 */
public final class StarlineTimingsListener implements c.b_2, h7.d_2 {
    public final starline_timings timings;

    public StarlineTimingsListener(starline_timings starlineTimings) {
        this.timings = starlineTimings;
    }

    @Override
    public final void c(Object obj) {
        c.a_2 result = (c.a_2) obj;
        int i = starline_timings.defaultZero;
        starline_timings starline_timings = this.timings;
        starline_timings.getClass();
        // Only a result code of -1 triggers reload; all others are ignored.
        if (result.q == -1) {
            starline_timings.reload();
        }
    }

    @Override
    public final void i(h7.i_2 task) {
        androidx.activity.p_2.r(this.timings.preferences, "starline", "0");
    }
}
