package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.starline_timings;

/**
 * A result of -1 reloads the timings, and a task completion resets the starline preference to "0".
 */
public final class StarlineTimingsListener implements ActivityResultCallback, OnCompleteListener {
    public final starline_timings timings;

    public StarlineTimingsListener(starline_timings starlineTimings) {
        this.timings = starlineTimings;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        starline_timings starline_timings = this.timings;
        starline_timings.getClass();
        // Only a result code of -1 triggers reload; all others are ignored.
        if (result.getResultCode() == -1) {
            starline_timings.reload();
        }
    }

    @Override
    public final void onComplete(Task task) {
        androidx.activity.p_2.r(this.timings.appPrefs, "starline", "0");
    }
}
