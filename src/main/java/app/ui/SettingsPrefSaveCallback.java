/*
 * Completion callback for a Settings Firebase task that records a preference flag when the task
 * ends: action 0 stores "1" under "all", and any other action stores "0" under "result".
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.Settings;

public final class SettingsPrefSaveCallback implements OnCompleteListener {
    public final int action;
    public final Settings settings;

    public SettingsPrefSaveCallback(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task task) {
        // The task outcome is not inspected, so the flag is written after success or failure
        // alike.
        switch (this.action) {
            case 0:
                app.util.ViewHelpers.putString(this.settings.preferences, "all", "1");
                return;
            default:
                app.util.ViewHelpers.putString(this.settings.preferences, "result", "0");
                return;
        }
    }
}
