package app.ui;

/**
 * Completion listener that saves a topic flag into the Settings preferences once a messaging task
 * finishes.
 */
public final class TopicPreferenceListener implements h7.d_2 {
    public final int kind;
    public final com.evveza.androidmatkaa.Settings settings;

    public TopicPreferenceListener(com.evveza.androidmatkaa.Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void i(h7.i_2 task) {
        // Kind 0 records "delhi" as "1". Any other kind records "starline" as "0".
        switch (kind) {
            case 0:
                androidx.activity.p_2.r(settings.e0, "delhi", "1");
                break;
            default:
                androidx.activity.p_2.r(settings.e0, "starline", "0");
                break;
        }
    }
}
