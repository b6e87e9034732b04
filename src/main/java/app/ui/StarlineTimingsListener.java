package app.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.starline_timings;

/**
 * A result of RESULT_OK reloads the timings, and a task completion resets the starline preference to "0".
 */
public final class StarlineTimingsListener implements ActivityResultCallback, OnCompleteListener {
    public final starline_timings timings;

    public StarlineTimingsListener(starline_timings starlineTimings) {
        this.timings = starlineTimings;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only RESULT_OK triggers reload; all others are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            timings.reload();
        }
    }

    @Override
    public final void onComplete(Task task) {
        app.util.ViewHelpers.putString(this.timings.appPrefs, "starline", "0");
    }
}
