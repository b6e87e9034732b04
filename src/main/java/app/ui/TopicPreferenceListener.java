/*
 * Completion listener for a messaging-topic task that writes a fixed preference through
 * ViewHelpers.putString. Kind 0 stores "1" under "delhi", and any other kind stores "0" under
 * "starline".
 */
package app.ui;

public final class TopicPreferenceListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final int kind;
    public final com.evveza.androidmatkaa.Settings settings;

    public TopicPreferenceListener(com.evveza.androidmatkaa.Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        switch (kind) {
            case 0:
                app.util.ViewHelpers.putString(settings.preferences, "delhi", "1");
                break;
            default:
                app.util.ViewHelpers.putString(settings.preferences, "starline", "0");
                break;
        }
    }
}
