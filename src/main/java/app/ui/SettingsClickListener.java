package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;

/**
 * Settings button listener: action 0 behaves as back, any other action goes to the main screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int settingsAction;
    public final Settings settingsActivity;

    @Override
    public final void onClick(View view) {
        int action = this.settingsAction;
        Settings settings = this.settingsActivity;
        switch (action) {
            case 0: {
                settings.onBackPressed();
                return;
            }
            default: {
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity2.class));
                // The settings screen is finished after launching main, so back does not return to
                // it.
                settings.finish();
                return;
            }
        }
    }

    public SettingsClickListener(Settings settingsActivity, int settingsAction) {
        this.settingsAction = settingsAction;
        this.settingsActivity = settingsActivity;
    }
}
