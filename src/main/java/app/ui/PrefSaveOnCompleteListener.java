/*
 * Completion callback for a Settings Firebase task that writes a preference flag when the task
 * ends: action 0 stores "0" under "delhi", and any other action stores "1" under "result".
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.Settings;

public final class PrefSaveOnCompleteListener implements OnCompleteListener {
    public final int action;
    public final Settings settings;

    public PrefSaveOnCompleteListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task task) {
        // The task result is not read, so the flag is written whether the task succeeded or
        // failed.
        switch (this.action) {
            case 0:
                app.util.ViewHelpers.putString(this.settings.preferences, "delhi", "0");
                return;
            default:
                app.util.ViewHelpers.putString(this.settings.preferences, "result", "1");
                return;
        }
    }
}
