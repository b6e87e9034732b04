/*
 * Serves the Settings screen as an activity-result callback, calling onResultOk only on RESULT_OK.
 * It also acts as a Task completion listener that stores "1" under "starline" in that screen's
 * preferences.
 */
package app.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evveza.androidmatkaa.Settings;

public final class SettingsCallback implements ActivityResultCallback, OnCompleteListener {

    public final Settings settings;

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        // Other results are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            settings.onResultOk();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The value is written on completion without reading the task, so a failed task also sets
        // it.
        settings.preferences.edit().putString("starline", "1").apply();
    }

}
