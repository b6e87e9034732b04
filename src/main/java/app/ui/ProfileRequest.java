package app.ui;

/**
 * Request for the profile screen. It passes 1 as the first superclass argument.
 */
public final class ProfileRequest extends y3.i_2 {
    public final com.evveza.androidmatkaa.profile activity;

    public ProfileRequest(com.evveza.androidmatkaa.profile activity, String address, ProfilePasswordListener listener, ProfileErrorListener errorListener) {
        super(1, address, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map<String, String> m() {
        new java.util.HashMap<String, String>();
        // Building the parameters always ends in a NullPointerException.
        throw null;
    }
}
